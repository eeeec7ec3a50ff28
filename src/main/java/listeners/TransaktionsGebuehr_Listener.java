/*
 * Takes a fee from the payer of each SaneEconomy payment, credits it to a named account and then
 * messages the payer. A payer who cannot cover the fee is skipped silently. All four setters must
 * run before the first event.
 */
package listeners;

import net.milkbowl.vault.economy.Economy;

import org.appledash.saneeconomy.event.SaneEconomyTransactionEvent;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class TransaktionsGebuehr_Listener implements Listener {
	
	private Economy eco = null;
	private double tax;
	private String account;
	private String taxmessage;

	@EventHandler
	public void onSaneEconomy_pay(SaneEconomyTransactionEvent event) {
		Player payer = event.getPayer();
		double fee = event.getAmount() * tax;
		if (eco.getBalance(payer) < fee)
			return;
		eco.withdrawPlayer(payer, fee);
		eco.depositPlayer(account, fee);
		payer.sendMessage(taxmessage);
	}

	public void setTax(double db) {
		// The argument is a percentage, so 1.5 becomes 0.015, and a payment of 200 then costs a
		// fee of 3.
		this.tax = db / 100;
	}
	
	public void setEco(Economy eco) {
		this.eco = eco;
	}
	
	public void setAccount(String s) {
		this.account = s;
	}
	
	public void setTaxmessage(String s) {
		this.taxmessage = s;
	}

}
