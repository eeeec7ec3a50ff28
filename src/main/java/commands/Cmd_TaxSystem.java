/*
 * Answers any command it is bound to by sending the sender the whole configuration of the plugin
 * named TaxSystem, dumped as YAML, and ignores all arguments.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Cmd_TaxSystem implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage("§a[TaxSystem]§7Settings:\n" + Bukkit.getPluginManager().getPlugin("TaxSystem").getConfig().saveToString());
		return true;
	}

}
