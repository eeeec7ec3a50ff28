// Stand-in for ChestShop's CurrencyAddEvent: money a shop pays to a player.
package com.Acrobot.ChestShop.Events.Economy;
import java.math.*;
import java.util.*;
import lombok.*;
@Getter @AllArgsConstructor public class CurrencyAddEvent {
	final BigDecimal amount;
	final UUID target;
}
