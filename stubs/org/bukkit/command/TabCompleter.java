// Stand-in for Bukkit: completes a command's last argument.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter{
	List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args);
}
