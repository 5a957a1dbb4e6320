package com.zalsafen.frozen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrozenTest{
	/**
	 * A new empty folder for each test keeps users.yml from carrying over between tests.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	Server server; Player p;
	@Before
	public void start() throws Exception{
		server = new Server();
		server.loadPlugin(tmp.getRoot());
		p = server.join("Elsa");
		p.setOp(true);
	}
	String run(CommandSender sender, String line){
		// Without clearing, earlier replies would leak into the returned text.
		sender.getMessages().clear();
		server.dispatchCommand(sender, line);
		return String.join("\n", sender.getMessages());
	}
	String saved(String path){
		// Reading the file rather than the plug-in's memory checks what was actually saved.
		return YamlConfiguration.loadConfiguration(new File(tmp.getRoot(), "users.yml")).getString(path);
	}
	Location at(double x, double y, double z){
		return new Location(server.getWorld(), x, y, z);
	}
	Material type(int x, int y, int z){
		return server.getWorld().getBlockAt(at(x, y, z)).getType();
	}
	void use(String ability, int slot){
		run(p, "frozen bind " + slot + " " + ability);
		run(p, "frozen");
		// Command slots run 1 to 9 and held slots 0 to 8, so slot 3 is held as 2; the bare frozen
		// turns the mode on, since it starts off.
		p.getInventory().setHeldItemSlot(slot - 1);
	}

	@Test
	public void firstJoinFillsSlotsAndKeepsBindsAcrossRestarts() throws Exception{
		for(int slot = 1; slot <= 9; slot++){
			assertEquals("None", saved("Elsa." + slot));
		}
		run(p, "frozen bind 3 snow_trail");
		// A second server over the same folder acts as a restart; joining again must keep the
		// bind.
		server = new Server();
		server.loadPlugin(tmp.getRoot());
		server.join("Elsa");
		assertEquals("snow_trail", saved("Elsa.3"));
		assertEquals("None", saved("Elsa.1"));
	}
	@Test
	public void toggleFrozenMode(){
		assertTrue(run(p, "frozen").contains("toggled Frozen Mode on"));
		assertTrue(run(p, "frozen").contains("toggled Frozen Mode off"));
		assertTrue(run(server.getConsoleSender(), "frozen").contains("You must be a player"));
	}
	@Test
	public void helpAndOtherForms(){
		assertTrue(run(p, "frozen help").contains("/frozen bind <slot> <ability>"));
		for(String line : new String[]{"frozen foo", "frozen foo bar", "frozen foo 1 bar", "frozen bind 1 snow_trail x"}){
			// Unknown words, in any count, and a bind with an extra word all draw the same format
			// error.
			assertTrue(line, run(p, line).startsWith("§cIncorrect Format\nUse '/frozen help'"));
		}
	}
	@Test
	public void listShowsPermittedAbilities(){
		// Each name is followed by one space, so the text ends with one.
		assertEquals("§bAvailable Abilities: §7SNOW_TRAIL BRIDGE_BUILDER SNOWBALL_SHOOTER OLAF_BUILDER LIQUID_COOLER ", run(p, "frozen list"));
		assertEquals("§bAvailable Abilities: §7", run(server.join("Anna"), "frozen list"));
	}
	@Test
	public void bindSavesAndRefusesBadInput(){
		assertTrue(run(p, "frozen bind 4 olaf_builder").contains("binded the §lolaf_builder§7 ability to the §l4§7 slot"));
		assertEquals("olaf_builder", saved("Elsa.4"));
		assertEquals("§cThe slot must be a number", run(p, "frozen bind x snow_trail"));
		assertEquals("§cThe slot must be a number between 1 and 9", run(p, "frozen bind 10 snow_trail"));
		assertEquals("§cfire is not an ability", run(p, "frozen bind 1 fire"));
		assertEquals("§cYou do not have permission to use the snow_trail ability", run(server.join("Anna"), "frozen bind 1 snow_trail"));
		assertEquals("None", saved("Elsa.1"));
		assertEquals("None", saved("Anna.1"));
	}
	@Test
	public void unbindAndBinds(){
		run(p, "frozen bind 2 snow_trail");
		assertTrue(run(p, "frozen unbind 2").contains("unbinded your §l2§7 slot"));
		assertEquals("None", saved("Elsa.2"));
		assertEquals("§cThe slot must be a number", run(p, "frozen unbind y"));
		run(p, "frozen bind 9 liquid_cooler");
		List<String> binds = Arrays.asList(run(p, "frozen binds").split("\n"));
		// One header line plus nine slot lines; index i holds slot i.
		assertEquals(10, binds.size());
		assertEquals("§91 §7- None", binds.get(1));
		assertEquals("§99 §7- liquid_cooler", binds.get(9));
	}
	@Test
	public void describe(){
		// Names match ignoring case and are printed in upper case.
		assertEquals("§bOLAF_BUILDER§7: Click the ground to create snowmen", run(p, "frozen describe olaf_BUILDER"));
		assertEquals("§cfire is not an ability.", run(p, "frozen describe fire"));
	}
	@Test
	public void tabCompletion(){
		// Prefixes match ignoring case; bind offers only what the sender may use, while describe
		// offers all five.
		assertEquals(Arrays.asList("SNOW_TRAIL", "SNOWBALL_SHOOTER"), server.tabComplete(p, "frozen bind 1 sN"));
		Player anna = server.join("Anna");
		assertEquals(Arrays.asList(), server.tabComplete(anna, "frozen bind 1 sn"));
		assertEquals(Arrays.asList("LIQUID_COOLER"), server.tabComplete(anna, "frozen describe l"));
		// The trailing space leaves an empty last word, which matches every ability.
		assertEquals(5, server.tabComplete(anna, "frozen describe ").size());
	}
	@Test
	public void snowTrailOnlyInFrozenModeOnItsSlotAndOnTheGround(){
		use("snow_trail", 1);
		// She starts on stone at 0.5, 64, 0.5, and snow is expected in the block she leaves.
		server.move(p, 1, 0, 0);
		assertEquals(Material.SNOW, type(0, 64, 0));
		p.getInventory().setHeldItemSlot(1);
		server.move(p, 1, 0, 0);
		assertEquals(Material.AIR, type(1, 64, 0));
		p.getInventory().setHeldItemSlot(0);
		run(p, "frozen");
		server.move(p, 1, 0, 0);
		assertEquals(Material.AIR, type(2, 64, 0));
		run(p, "frozen");
		// Rising two blocks leaves air beneath her, so the next step starts off the ground.
		server.move(p, 0, 2, 0);
		server.move(p, 1, 0, 0);
		assertEquals(Material.AIR, type(3, 66, 0));
	}
	@Test
	public void bridgeBuilderFillsAirUnderThePlayer(){
		use("bridge_builder", 2);
		// Of the 3 by 3 layer under her, the water corner stays and the eight air blocks become
		// packed ice.
		server.getWorld().getBlockAt(at(1, 64, 1)).setType(Material.WATER);
		server.move(p, 0, 1, 0);
		for(int x = -1; x <= 1; x++){
			for(int z = -1; z <= 1; z++){
				assertEquals(x == 1 && z == 1 ? Material.WATER : Material.PACKED_ICE, type(x, 64, z));
			}
		}
		p.setSneaking(true);
		// Sneaking puts the ice two blocks below the destination, at y 65, and leaves the block
		// just below it as air.
		server.move(p, 1, 2, 0);
		assertEquals(Material.PACKED_ICE, type(2, 65, 1));
		assertEquals(Material.AIR, type(1, 66, 0));
	}
	@Test
	public void snowballShooterLaunchesOnRightClick(){
		use("snowball_shooter", 3);
		server.click(p, null);
		server.click(p, server.getWorld().getBlockAt(at(3, 63, 3)));
		// One snowball comes from the click in the air and one from the click on a block.
		assertEquals(2, server.getWorld().getEntities().stream().filter(e -> e.getType() == EntityType.SNOWBALL).count());
	}
	@Test
	public void olafBuilderSpawnsSnowmanWithCooldown(){
		use("olaf_builder", 4);
		server.click(p, server.getWorld().getBlockAt(at(5, 63, 5)));
		assertEquals(EntityType.SNOWMAN, server.getWorld().getEntities().get(0).getType());
		// One above the clicked stone at y 63.
		assertEquals(64, server.getWorld().getEntities().get(0).getLocation().getY(), 0);
		// Clearing here lets the cooldown messages be read from index 0.
		p.getMessages().clear();
		server.click(p, server.getWorld().getBlockAt(at(5, 63, 5)));
		assertTrue(p.getMessages().get(0).contains("wait §l45§c seconds"));
		// 44 seconds at 20 ticks each leaves one second of the 45 to wait.
		server.tick(44 * 20);
		server.click(p, server.getWorld().getBlockAt(at(5, 63, 5)));
		assertTrue(p.getMessages().get(1).contains("wait §l1§c seconds"));
		server.tick(20);
		assertTrue(p.getMessages().get(2).contains("You can now create another Olaf"));
		server.click(p, server.getWorld().getBlockAt(at(5, 63, 5)));
		assertEquals(2, server.getWorld().getEntities().size());
	}
	@Test
	public void liquidCoolerFreezesWaterAndLava(){
		use("liquid_cooler", 5);
		server.getWorld().getBlockAt(at(1, 63, 0)).setType(Material.WATER);
		server.getWorld().getBlockAt(at(1, 63, 1)).setType(Material.LAVA);
		server.getWorld().getBlockAt(at(2, 63, 1)).setType(Material.WATER);
		server.move(p, 1, 0, 0);
		assertEquals(Material.PACKED_ICE, type(1, 63, 0));
		assertEquals(Material.OBSIDIAN, type(1, 63, 1));
		// Water at 2, 63, 1 is outside the ability's reach, so it stays.
		assertEquals(Material.WATER, type(2, 63, 1));
	}
}
