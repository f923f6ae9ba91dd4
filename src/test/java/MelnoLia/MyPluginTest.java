/*
 * Drives StandInServer through its setblock and tp commands and checks, by run's replies and
 * logged messages, which teleports the plugin allows.
 */
package MelnoLia;

import static org.junit.Assert.assertEquals;

import java.util.logging.Logger;

import org.junit.Test;

import standin.StandInServer;

public class MyPluginTest
{
	@Test
	public void cancelsTeleportNearBedrockOrDoor() throws Exception
	{
		StandInServer server = new StandInServer();
		StringBuilder log = new StringBuilder();
		// Collects every logged message; append never returns null, so each record still passes
		// the filter.
		Logger.getLogger("Minecraft").setFilter(record -> log.append(record.getMessage()) != null);
		server.run("setblock 10 62 -3 BEDROCK");
		server.run("setblock 32 66 28 WOODEN_DOOR");
		assertEquals("Alice has not moved", server.run("tp Alice 10 64 -3"));
		assertEquals("[MyPlugin] aborted player 'Alice' from teleporting through a BEDROCK at location (10, 64, -3). ", log.toString());
		server.run("tp Alice 0 64 0");
		assertEquals("Alice is at (0, 64, 0)", server.run("tp Alice 30 64 30"));
	}

	@Test
	public void letsTeleportThroughOutsideTheCube() throws Exception
	{
		StandInServer server = new StandInServer();
		server.run("setblock 10 63 -3 STONE");
		server.run("setblock 13 64 -3 BEDROCK");
		server.run("setblock 11 64 -3 WALL_SIGN");
		// -2.5 floors to -3 and 10.5 to 10, so the reply shows block (10, 64, -3).
		assertEquals("Alice is at (10, 64, -3)", server.run("tp Alice 10.5 64 -2.5"));
	}
}
