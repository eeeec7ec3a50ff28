// Stand-in for SaneEconomy's transaction event: a player paid another.
package org.appledash.saneeconomy.event;
import lombok.*;
import org.bukkit.entity.*;
@Getter @AllArgsConstructor public class SaneEconomyTransactionEvent {
	final Player payer;
	final double amount;
}
