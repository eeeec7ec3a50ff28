/*
 * Cuts a configured percentage from each Jobs payment and deposits that cut in a configured
 * account. Main sets all three values before registering the listener.
 */
package listeners;

import com.gamingmesh.jobs.api.JobsPaymentEvent;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Jobs_Listener_ForAllJobs implements Listener {
	private Economy eco = null;
	private String account;
	private double tax;
	private double taxamount;
	
	@EventHandler
	public void onMoneyPayJob(JobsPaymentEvent event) {
		taxamount = (event.getAmount() * tax);
		// At 10 percent (0.10), a payment of 50 drops to 45 and 5 goes to the account.
		event.setAmount(event.getAmount() - (event.getAmount() * tax));
		eco.depositPlayer(account, taxamount);
	}


	public void setEco(Economy eco) {
		this.eco = eco;
	}
	
	public void setAccount(String s) {
		this.account = s;
	}
	
	public void setTax(double db) {
		this.tax = db / 100;
	}

}
