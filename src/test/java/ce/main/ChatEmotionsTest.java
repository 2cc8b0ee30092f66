package ce.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Console;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatEmotionsTest {
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private String log = "";
	private JavaPlugin plugin;
	private Path config;
	
	@Before
	public void load() throws Exception {
		// The plug-in is built from target/classes, so the code and plugin.yml under test are the
		// freshly compiled ones, and its data folder lands in the temporary folder.
		plugin = Console.load(new File("target/classes"), plugins.getRoot());
		// The filter only collects each message into log; returning true lets the record still be
		// logged as usual.
		plugin.getLogger().setFilter(record -> {
			log += record.getMessage() + "\n";
			return true;
		});
		config = plugins.getRoot().toPath().resolve("ChatEmotions/config.yml");
		// Broadcasts are printed to System.out, so capturing it here lets run return exactly what
		// a command broadcast.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}
	
	private String run(String command) throws Exception {
		out.reset();
		// The sender's name holds an &, so the expected lines show that only the configured
		// message text gets its & colour codes turned into §, never the player name.
		plugin.getCommand(command).execute(() -> "St&eve", command, new String[0]);
		return out.toString("UTF-8");
	}
	
	@Test
	public void enableWritesConfigAndBannersAreLogged() throws Exception {
		plugin.onEnable();
		// Files.mismatch gives -1 only when both files are equal byte for byte, so the saved
		// config must be an exact copy of the built one.
		assertEquals(-1, Files.mismatch(Path.of("target/classes/config.yml"), config));
		assertTrue(log, log.contains("Creating") && log.contains("|        Version 1.0        |"));
		plugin.onDisable();
		assertTrue(log, log.contains("disabled!"));
	}
	
	@Test
	public void commandsBroadcastTheirMessages() throws Exception {
		plugin.onEnable();
		assertEquals("§eSt&eve is happy!\n", run("happy"));
		assertEquals("§9St&eve is sad...\n", run("sad"));
		assertEquals("§cSt&eve is angry!\n", run("angry"));
		assertEquals("§5St&eve is afraid!\n", run("afraid"));
		assertEquals("§dSt&eve is ashamed.\n", run("ashamed"));
	}
	
	@Test
	public void existingConfigIsKept() throws Exception {
		String changed = "messages: {happy: '&a{player} grins'}";
		plugins.newFolder("ChatEmotions");
		Files.writeString(config, changed);
		plugin.onEnable();
		assertEquals(changed, Files.readString(config));
		// An existing config.yml must be neither overwritten nor announced, and its &a message
		// must take precedence over the default message from the jar.
		assertTrue(log, !log.contains("Creating"));
		assertEquals("§aSt&eve grins\n", run("happy"));
	}
}
