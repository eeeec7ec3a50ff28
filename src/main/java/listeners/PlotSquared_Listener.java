/*
 * Charges a player a fixed sum each time they claim a plot and credits that sum to a named
 * account. All three setters must run before the first claim event, because eco starts as null. A
 * player whose balance is below the sum is skipped, and nothing is cancelled.
 */
package listeners;

import com.plotsquared.bukkit.events.PlayerClaimPlotEvent;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PlotSquared_Listener implements Listener {
	
	private Economy eco = null;
	private String account;
	private double moneyonclaim;

	@EventHandler
	public void onPlotSquared_claim(PlayerClaimPlotEvent event) {
		Player player = event.getPlayer();
		if (eco.getBalance(player) < moneyonclaim)
			return;
		eco.withdrawPlayer(player, moneyonclaim);
		eco.depositPlayer(account, moneyonclaim);
	}

	public void setEco(Economy eco) {
		this.eco = eco;
	}
	
	public void setAccount(String s) {
		this.account = s;
	}
	
	public void setMoneyonclaim(double db) {
		this.moneyonclaim = db;
	}

}
