// Stand-in for Bukkit's Player: what is sent to it is printed.
package org.bukkit.entity;
import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.*;
@Getter @RequiredArgsConstructor public class Player implements OfflinePlayer, CommandSender {
	final String name;
	final UUID uniqueId = UUID.randomUUID();
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
