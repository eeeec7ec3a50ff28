// Stand-in for Bukkit's scheduler: repeating tasks, run tick by tick.
package org.bukkit.scheduler;
import java.util.*;
import org.bukkit.plugin.java.*;
public class BukkitScheduler {
	final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	long now;
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] { now + delay, period }); }
	public void tick() { tasks.forEach((task, due) -> { if (due[0] == now) { due[0] += due[1]; task.run(); } }); now++; }
}
