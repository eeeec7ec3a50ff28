// Stand-in for the Minecraft server: plugin, services and event manager; start and main host this plugin.
package org.bukkit;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import lombok.*;
import net.milkbowl.vault.economy.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;
public class Server {
	final Map<String, JavaPlugin> plugins = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public Economy economy;
	@Getter final BukkitScheduler scheduler = new BukkitScheduler();
	public Server getPluginManager() { return this; }
	public Server getServicesManager() { return this; }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * Any listed plugin counts as enabled here, while Bukkit also checks its enabled state.
	 */
	public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }
	/**
	 * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> service) { return economy == null ? null : new RegisteredServiceProvider<>(economy); }
	/**
	 * Handlers run in registration order, with no priorities, unlike Bukkit, which orders them by
	 * EventPriority.
	 */
	@SneakyThrows public void callEvent(Object event) {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}
	@SneakyThrows public static JavaPlugin start(File dataFolder, String... others) {
		Server server = Bukkit.server = new Server();
		for (String name : others) server.plugins.put(name, new JavaPlugin());
		if (server.isPluginEnabled("Vault")) server.economy = new Economy();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = dataFolder;
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
		server.plugins.put((String) description.get("name"), plugin);
		plugin.onEnable();
		return plugin;
	}
	public static void main(String[] args) {
		JavaPlugin plugin = start(new File("plugins/TaxSystem"), args);
		ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();
		mainThread.scheduleAtFixedRate(plugin.getServer().scheduler::tick, 0, 50, TimeUnit.MILLISECONDS);
		for (Scanner console = new Scanner(System.in); console.hasNext(); ) {
			String word = console.next();
			Command command = plugin.getCommand(word);
			mainThread.execute(() -> { if (command == null) System.out.println("Unknown command: " + word); else command.execute(Bukkit.getConsoleSender(), word, null); });
		}
		mainThread.shutdown();
	}
}
