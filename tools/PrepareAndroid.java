// Build step run by Maven (exec-maven-plugin, generate-sources) in place of the Android Gradle plugin:
// unpacks each AAR's classes into the build's classes, compiles the AARs' and the app's resources with
// Debian's aapt2 and links them into resources.ap_ with the R classes in generated-sources/r.
// Arguments: <aar class path> <framework-res.apk> <stable-ids file> <extra R packages, colon separated> <build dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Runs once per build, in order: unpack each AAR and compile its resources, compile the app's
 * resources, link them all, then trim each library's generated R class to the symbols in its
 * R.txt.
 */
public class PrepareAndroid {
    /**
     * Build directory from args[4], set first in main; every output path resolves under it.
     */
    static Path TARGET;

    public static void main(String[] args) throws Exception {
        TARGET = Paths.get(args[4]);
        List<String> aars = new ArrayList<>();
        // Only class path entries ending in .aar are handled here; plain jars on the same path are
        // left alone.
        for (String s : args[0].split(File.pathSeparator)) if (s.endsWith(".aar")) aars.add(s);
        Path classes = TARGET.resolve("classes"), work = TARGET.resolve("aar");
        Files.createDirectories(classes);
        Files.createDirectories(work);
        List<String> flats = new ArrayList<>();
        // A TreeSet drops duplicates and sorts, so a package given in args[3] and again in an AAR
        // manifest is listed once, in a stable order.
        Set<String> packages = new TreeSet<>(Arrays.asList(args[3].split(":")));
        Map<String, Path> symbols = new HashMap<>();
        for (String aar : aars) {
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".done");
            // The stamp is written only after unpacking and compiling finish, so an AAR whose step
            // threw is redone next run, while a stamped one is reused as is.
            if (!Files.exists(stamp)) {
                unzip(Paths.get(aar), dir, null);
                Path jar = dir.resolve("classes.jar");
                // META-INF is skipped so jar manifests and signature files stay out of classes; a
                // class that several jars contain ends up as the last one copied.
                if (Files.exists(jar)) unzip(jar, classes, "META-INF");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs))
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                        for (Path j : ds) unzip(j, classes, "META-INF");
                    }
                Path res = dir.resolve("res");
                // aapt2 writes the compiled flat files into res.zip, which the link step later
                // takes with -R.
                if (Files.isDirectory(res)) run("aapt2", "compile", "--dir", res.toString(), "-o", dir.resolve("res.zip").toString());
                Files.createFile(stamp);
            }
            // Read on every run, stamped or not, because packages and symbols are rebuilt each
            // time; an AAR without AndroidManifest.xml makes this throw.
            String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8");
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) {
                packages.add(m.group(1));
                // Only libraries that ship an R.txt get their R class trimmed afterwards.
                if (Files.exists(dir.resolve("R.txt"))) symbols.put(m.group(1), dir.resolve("R.txt"));
            }
            if (Files.exists(dir.resolve("res.zip"))) flats.add(dir.resolve("res.zip").toString());
        }
        Path appFlat = TARGET.resolve("app-res.zip");
        // App resources are recompiled on every run, from a fresh zip.
        Files.deleteIfExists(appFlat);
        run("aapt2", "compile", "--dir", "src/main/res", "-o", appFlat.toString());
        Path gen = TARGET.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // --extra-packages makes aapt2 also write an R class for each listed package into gen, and
        // --auto-add-overlay lets the -R inputs add resources that are not yet defined.
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "-o", TARGET.resolve("resources.ap_").toString(),
                "-I", args[1], "--manifest", "src/main/AndroidManifest.xml", "--java", gen.toString(),
                "--auto-add-overlay", "--stable-ids", args[2], "-A", "src/main/assets",
                "--extra-packages", String.join(":", packages)));
        // Library flats go first and the app's last: with -R, a later conflicting resource wins,
        // so the app overrides the libraries.
        for (String f : flats) { link.add("-R"); link.add(f); }
        link.add("-R");
        link.add(appFlat.toString());
        run(link.toArray(new String[0]));
        // The package gives the R path, for example a.b.c becomes gen/a/b/c/R.java.
        for (Map.Entry<String, Path> e : symbols.entrySet()) keepSymbols(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), e.getValue());
    }

    /** Keeps in a library's R only the resources its R.txt names, as the Gradle plugin would. */
    static void keepSymbols(Path r, Path txt) throws IOException {
        Set<String> keep = new HashSet<>();
        for (String line : Files.readAllLines(txt)) {
            String[] f = line.split(" ");
            // An R.txt line such as "int string app_name 0x7f0b0001" yields the key
            // string/app_name; lines with fewer than three fields are ignored.
            if (f.length >= 3) keep.add(f[1] + "/" + f[2]);
        }
        StringBuilder out = new StringBuilder();
        String type = null;
        boolean copying = true, comment = false;
        Pattern field = Pattern.compile("\\s*public static final int(\\[\\])? (\\w+)=.*");
        for (String line : Files.readAllLines(r)) {
            String t = line.trim();
            // Comment blocks are dropped; one that opens and closes on the same line leaves
            // comment false.
            if (comment || t.startsWith("/*")) { comment = !t.endsWith("*/"); continue; }
            if (t.startsWith("@")) continue;
            Matcher c = Pattern.compile("public static final class (\\w+) \\{").matcher(t);
            Matcher m = field.matcher(line);
            // A nested class header sets the type used in keys and is always copied.
            if (c.find()) { type = c.group(1); copying = true; }
            else if (m.matches()) copying = keep.contains(type + "/" + m.group(2));
            if (copying) out.append(line).append('\n');
            // Reset after each statement or closing brace, so a dropped field spanning several
            // lines stays dropped up to its ";" line, and the brace after it is still copied.
            if (t.endsWith(";") || t.equals("}")) copying = true;
        }
        Files.write(r, out.toString().getBytes("UTF-8"));
    }

    static void unzip(Path zip, Path to, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || (skip != null && n.startsWith(skip)) || n.endsWith("module-info.class")) continue;
                // Entry names are resolved under the target and normalized before directories are
                // made.
                Path out = to.resolve(n).normalize();
                Files.createDirectories(out.getParent());
                // Copying from the zip stream reads just the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build, and the message names the full command.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
