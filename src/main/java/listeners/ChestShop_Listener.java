/*
 * Takes a share of money credited through ChestShop from the receiver and deposits it in a
 * configured account. It also sends a fixed notice to players who create a shop. Main sets the
 * economy, account, message and rate through the setters before registering the listener, so all
 * four must be set before events arrive.
 */
package listeners;

import com.Acrobot.ChestShop.Events.Economy.CurrencyAddEvent;
import com.Acrobot.ChestShop.Events.ShopCreatedEvent;

import java.math.BigDecimal;
import java.math.MathContext;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ChestShop_Listener implements Listener {
	
	private Economy eco = null;
	private double tax;
	private String account;
	private String taxmessage;
	

	@EventHandler
	public void onChestShop_interact(CurrencyAddEvent add) {
		// With a rate of 0.15 and a credit of 200, the cut is 30. If no economy is set, the
		// handler throws instead.
		BigDecimal b = new BigDecimal(tax, MathContext.DECIMAL64);
		OfflinePlayer player = Bukkit.getOfflinePlayer(add.getTarget());
		
		if (eco != null) {
			// only tax the receiver if they can cover the tax amount
			if (eco.getBalance(player) < (add.getAmount().multiply(b)).doubleValue())
				return;
			eco.withdrawPlayer(player, add.getAmount().multiply(b).doubleValue());
			eco.depositPlayer(account, add.getAmount().multiply(b).doubleValue());
		} else 
			throw new IllegalArgumentException();
				
	}
	
	@EventHandler
	public void onChestShop_Create(ShopCreatedEvent event) {
		event.getPlayer().sendMessage(taxmessage);
	}


	
	public void setTax(double db) {
		// Converts whole percent to a fraction, so 15 becomes 0.15.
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
