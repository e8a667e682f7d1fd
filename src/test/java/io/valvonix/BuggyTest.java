/*
 * Drives the plugin end to end through the stub server with scripted stdin, then checks the chat
 * replies printed to stdout and the report saved in a temporary plugins folder.
 */
package io.valvonix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class BuggyTest {

    @Test
    public void joinAndReportWithCooldown() throws Exception {
        Path plugins = Files.createTempDirectory(Path.of("target"), "plugins");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One join, then /bug with no words, from the console, with a description, and again
        // inside the cooldown; main returns once stdin runs out.
        System.setIn(new ByteArrayInputStream("join Al\nAl /bug\nconsole /bug x\nAl /bug door stuck\nAl /bug x".getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {plugins.toString()});
        assertEquals("Al <- \u00a7eIn development.\nAl <- \u00a7eReport bugs: /bug\n"
                + "Al <- \u00a7cMissing Arguments | /bug [description]\n"
                + "console <- Only players are allowed to execute this command.\n"
                + "Al <- \u00a7aBug reported.\nAl <- \u00a7cWait 2m 0s to report again.\n", out.toString("UTF-8"));
        String bugs = Files.readString(plugins.resolve("Buggy/Bugs.yml"));
        // Masks the 19-character bracketed timestamp so the key compares without depending on the
        // clock.
        assertEquals("'[] Player:Al': 'door stuck '\n", bugs.replaceFirst("\\[[-\\d: ]{19}]", "[]"));
    }
}
