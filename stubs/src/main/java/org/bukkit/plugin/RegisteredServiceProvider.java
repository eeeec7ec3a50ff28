// Stand-in for Bukkit's RegisteredServiceProvider.
package org.bukkit.plugin;
import lombok.*;
@Getter @AllArgsConstructor public class RegisteredServiceProvider<T> {
	final T provider;
}
