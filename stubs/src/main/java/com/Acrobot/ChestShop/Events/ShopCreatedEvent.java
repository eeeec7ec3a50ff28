// Stand-in for ChestShop's ShopCreatedEvent.
package com.Acrobot.ChestShop.Events;
import lombok.*;
import org.bukkit.entity.*;
@Getter @AllArgsConstructor public class ShopCreatedEvent {
	final Player player;
}
