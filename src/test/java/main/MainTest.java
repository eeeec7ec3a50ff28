/*
 * Runs the TaxSystem plugin inside the stub server, fires economy events by hand and checks the
 * balances and printed output. Each start builds a new server but keeps the temporary folder, so a
 * config.yml left by one start is read by the next.
 */
package main;

import static org.junit.Assert.*;

import com.Acrobot.ChestShop.Events.Economy.CurrencyAddEvent;
import com.Acrobot.ChestShop.Events.ShopCreatedEvent;
import com.gamingmesh.jobs.api.JobsPaymentEvent;
import com.plotsquared.bukkit.events.PlayerClaimPlotEvent;
import java.io.*;
import java.math.BigDecimal;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.appledash.saneeconomy.event.SaneEconomyTransactionEvent;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Player rich = new Player("Rich"), poor = new Player("Poor");
	private Server server;

	// Starts the plugin as the server does; Poor holds 2.
	private void start(double richBalance, String... plugins) {
		// Everything printed, player messages included, goes into out for the checks.
		System.setOut(new PrintStream(out));
		server = Server.start(folder.getRoot(), plugins).getServer();
		server.players.addAll(List.of(rich, poor));
		server.economy.depositPlayer("Rich", richBalance);
		server.economy.depositPlayer("Poor", 2);
	}

	private double[] balances() {
		// The economy keys balances by name, so a new Player named SC_Staat reads the tax account.
		return Stream.of(rich, poor, new Player("SC_Staat")).mapToDouble(server.economy::getBalance).toArray();
	}

	@Test
	public void salesPaymentsAndClaimsAreTaxedWhenThePayerCanPay() {
		start(1000, "Vault", "ChestShop", "SaneEconomy", "PlotSquared");
		for (Player player : List.of(rich, poor)) {
			server.callEvent(new CurrencyAddEvent(new BigDecimal(40), player.getUniqueId()));
			server.callEvent(new SaneEconomyTransactionEvent(player, 200));
			server.callEvent(new PlayerClaimPlotEvent(player));
		}
		server.callEvent(new ShopCreatedEvent(rich));
		// 15% of a sale of 40, 1.5% of a payment of 200 and a claim of 500; Poor covers none.
		assertArrayEquals(new double[] { 491, 2, 509 }, balances(), 1e-9);
		// Player messages print as name, colon, text, so no "Poor: " means Poor was told nothing.
		assertTrue(out.toString().contains("Verkauf") && out.toString().contains("Transaktionsgeb") && !out.toString().contains("Poor: "));
	}

	@Test
	public void editedConfigTaxesJobsAndBalancesAndTaxsystemShowsIt() throws IOException {
		JobsPaymentEvent pay = new JobsPaymentEvent(200);
		start(500, "Vault", "Jobs");
		// With the default config this pay stays at 200; otherwise the later check would see 162.
		server.callEvent(pay);
		// Turns on the jobs tax on all jobs and the timed tax.
		Path config = folder.getRoot().toPath().resolve("config.yml");
		Files.writeString(config, Files.readString(config).replace("false", "true"));
		start(500, "Vault", "Jobs");
		server.callEvent(pay);
		// The loop covers tick 0 and tick 1200, a minute apart at 20 ticks a second.
		for (int tick = 0; tick <= 1200; tick++)
			server.getScheduler().tick();
		// 10% of the pay; 10% of each balance at the start and a minute later.
		assertEquals(180, pay.getAmount(), 1e-9);
		// Rich goes 500 → 450 → 405 and Poor goes 2 → 1.8 → 1.62; SC_Staat holds only the 20 taken
		// from the pay.
		assertArrayEquals(new double[] { 405, 1.62, 20 }, balances(), 1e-9);
		server.getPlugin("TaxSystem").getCommand("taxsystem").execute(Bukkit.getConsoleSender(), "taxsystem", null);
		assertTrue(out.toString().contains("taxes.onchestshopbuy: 15\n") && out.toString().contains("jobs.taxes.all: true\n"));
	}

}
