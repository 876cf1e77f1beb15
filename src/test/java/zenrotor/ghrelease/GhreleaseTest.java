package zenrotor.ghrelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

/** Runs ghrelease as users do: a separate java process on the built classes. */
public class GhreleaseTest {
    static final String JAVA = System.getProperty("java.home") + "/bin/java";

    /** Runs the program; gives its status, its stdout and its stderr. */
    static String[] run(Map<String, String> env, String... args) throws Exception {
        // Starts the same JVM binary and class path as the test, with zenrotor.ghrelease.core as
        // the main class.
        List<String> command = new ArrayList<>(List.of(JAVA, "-cp", System.getProperty("java.class.path"), "zenrotor.ghrelease.core"));
        command.addAll(List.of(args));
        ProcessBuilder pb = new ProcessBuilder(command);
        // The inherited GITHUB_OAUTH is dropped, so only the env argument can supply a token.
        pb.environment().remove("GITHUB_OAUTH");
        pb.environment().putAll(env);
        // Stderr goes to a file so that only stdout has to be drained, and a full stderr pipe
        // cannot stall the child while stdout is being read.
        File err = File.createTempFile("ghrelease", ".err");
        Process p = pb.redirectError(err).start();
        // Reads stdout to its end before waitFor; the result is {status, stdout, stderr}.
        String out = new String(p.getInputStream().readAllBytes());
        return new String[] {String.valueOf(p.waitFor()), out, Files.readString(err.toPath())};
    }

    @Test
    public void versionPrintsTheVersionAndTheCommit() throws Exception {
        String[] r = run(Map.of(), "--version");
        assertEquals("0", r[0]);
        assertEquals("0.0.1 (c376a77dcc618d6f43e63bbf3ef6079c1cae4de4)\n", r[1]);
    }

    @Test
    public void helpPrintsTheUsageAndEveryOption() throws Exception {
        String[] r = run(Map.of(), "-h");
        assertEquals("0", r[0]);
        assertTrue(r[1].startsWith("usage: ghrelease [options] <file> [file]...\n"));
        for (String option : new String[] {"--repo", "--tag", "--version", "--help"}) {
            assertTrue(option, r[1].contains(option));
        }
    }

    /** Runs the program and checks that it ends with status 1 and the message on stderr. */
    static void fails(Map<String, String> env, String message, String... args) throws Exception {
        String[] r = run(env, args);
        // Stderr is the assertion message, so a failing check shows what the program printed.
        assertEquals(r[2], "1", r[0]);
        assertTrue(r[2], r[2].contains(message));
    }

    @Test
    public void optionErrorsEndWithStatusOne() throws Exception {
        // The first call leaves out -r, which gives the program's own missing-repository message.
        // The second call gives an unknown option and shows parse-opts's message passed through
        // with the prefix.
        fails(Map.of(), "ghrelease: the repository is missing: -r OWNER/NAME\n", "-t", "v1", "a.txt");
        fails(Map.of(), "ghrelease: Unknown option: \"-x\"\n", "-r", "me/proj", "-t", "v1", "-x", "a.txt");
    }

    /** Starts the GitHub stand-in for me/proj; gives its base URL. */
    static String standIn() throws Exception {
        Process p = new ProcessBuilder(JAVA, "stubs/GitHubStandIn.java", "0", "me/proj").start();
        // The hook destroys the server when the test JVM exits, because nothing else stops it.
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        return new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
    }

    static File file(String content) throws Exception {
        File f = File.createTempFile("asset", ".txt");
        Files.writeString(f.toPath(), content);
        return f;
    }

    static String releases(String url) throws Exception {
        return new String(new URL(url + "/repos/me/proj/releases").openStream().readAllBytes());
    }

    @Test
    public void releaseUploadsTheFiles() throws Exception {
        String url = standIn();
        File a = file("hello\n"), b = file("");
        String[] r = run(Map.of("GITHUB_ENDPOINT", url, "GITHUB_OAUTH", "t"), "-r", "me/proj", "-t", "v1", a.getPath(), b.getPath());
        assertEquals(r[2], "0", r[0]);
        String releases = releases(url);
        assertTrue(releases, releases.contains("\"tag_name\":\"v1\""));
        assertTrue(releases, releases.contains("\"name\":\"" + a.getName() + "\",\"size\":6}"));
        assertTrue(releases, releases.contains("\"name\":\"" + b.getName() + "\",\"size\":0}"));
    }

    @Test
    public void releaseFailuresEndWithStatusOne() throws Exception {
        String url = standIn(), a = file("a").getPath(), home = Files.createTempDirectory("home").toString();
        Map<String, String> env = Map.of("GITHUB_ENDPOINT", url, "GITHUB_OAUTH", "t");
        // Creating v1 first makes the later v1 attempt hit an existing tag.
        assertEquals("0", run(env, "-r", "me/proj", "-t", "v1", a)[0]);
        fails(env, "ghrelease: not a file: missing.txt\n", "-r", "me/proj", "-t", "v2", a, "missing.txt");
        fails(env, "Not Found", "-r", "me/other", "-t", "v2", a);
        fails(env, "already_exists", "-r", "me/proj", "-t", "v1", a);
        // Without GITHUB_OAUTH and with HOME set to an empty directory, the credential lookup
        // fails.
        fails(Map.of("GITHUB_ENDPOINT", url, "HOME", home), "ghrelease: Failed to resolve credentials", "-r", "me/proj", "-t", "v2", a);
        // None of the failing runs may leave a v2 release behind, including the run that had a
        // valid file before the missing one.
        assertFalse(releases(url).contains("v2"));
    }

    @Test
    public void logStreamLogsEachFlushedLine() throws Exception {
        List<LogRecord> records = new ArrayList<>();
        Logger logger = Logger.getLogger("some.ns");
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) { records.add(record); }
            public void flush() {}
            public void close() {}
        });
        // This test runs in process: it loads tools.logging and sends log-stream output to a
        // handler on the some.ns java.util.logging logger.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("clojure.tools.logging"));
        PrintStream out = (PrintStream) Clojure.var("clojure.tools.logging", "log-stream").invoke(Clojure.read(":info"), "some.ns");
        out.println("first");
        out.println("second");
        // Two println calls give exactly two records, one per flushed line, without the line
        // terminators.
        assertEquals(2, records.size());
        assertEquals("first", records.get(0).getMessage());
        assertEquals("second", records.get(1).getMessage());
        assertEquals(Level.INFO, records.get(1).getLevel());
        // Requires that proxy class to load from a directory on the class path rather than from a
        // jar.
        assertTrue(new File(Class.forName("clojure.tools.logging.proxy$java.io.ByteArrayOutputStream$ff19274a")
            .getProtectionDomain().getCodeSource().getLocation().toURI()).isDirectory());
    }
}
