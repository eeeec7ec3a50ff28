// Stand-in for PlotSquared's PlayerClaimPlotEvent.
package com.plotsquared.bukkit.events;
import lombok.*;
import org.bukkit.entity.*;
/**
 * Holds only the player who claimed a plot, with a generated getter.
 */
@Getter @AllArgsConstructor public class PlayerClaimPlotEvent {
	final Player player;
}
