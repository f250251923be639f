// Build step run by exec-maven-plugin: unpacks the AARs that Maven lists, puts their classes on the class path
// and compiles the app's resources with Debian's aapt into R.java and a resource apk for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class AarPrep {
    public static void main(String[] args) throws Exception {
        // args[0] is the project folder; inputs are read from below it and all output goes to its
        // target folder.
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // newest tracks the latest change time of any resource input; the check before aapt
        // compares the apk against it.
        long newest = Files.getLastModifiedTime(base.resolve("src/main/AndroidManifest.xml")).toMillis();
        newest = Math.max(newest, newestIn(base.resolve("src/main/res")));
        String[][] lists = {{"aar-main.txt", "classes"}, {"aar-test.txt", "test-classes"}};
        for (String[] list : lists) {
            Path listFile = target.resolve(list[0]);
            if (!Files.exists(listFile)) continue;
            String text = new String(Files.readAllBytes(listFile)).trim();
            if (text.isEmpty()) continue;
            // The list joins AAR paths with the platform path separator, e.g. a.aar:b.aar on Unix.
            for (String aar : text.split(File.pathSeparator)) {
                Path aarPath = Paths.get(aar);
                // foo-1.0.aar unpacks to target/aars/foo-1.0; a folder already there is reused
                // without unpacking again.
                String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aars").resolve(name);
                if (!Files.exists(dir)) unzip(aarPath, dir);
                Path classesOut = target.resolve(list[1]);
                Path jar = dir.resolve("classes.jar");
                // classes.jar is unpacked first and the libs jars after it, so a class in a libs
                // jar replaces a same-named one.
                if (Files.exists(jar)) unzip(jar, classesOut);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                        for (Path p : ds) unzip(p, classesOut);
                    }
                }
                // Test AARs stop here: only main AARs add resource folders and packages to the
                // aapt call.
                if (list[1].equals("test-classes")) continue;
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) {
                    fixIds(res);
                    resDirs.add(res);
                    // Only AARs with resources move newest, since only they change aapt's input.
                    newest = Math.max(newest, Files.getLastModifiedTime(aarPath).toMillis());
                }
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
                    // A package is added only when its AAR has resources, so aapt writes an R
                    // class just for those libraries.
                    if (m.find() && Files.isDirectory(res)) packages.add(m.group(1));
                }
            }
        }
        Path apk = target.resolve("app-resources.ap_");
        // The apk must be strictly newer than every input to skip aapt; the classes are unpacked
        // before this point either way.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest) return;
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        // App res is listed first; aapt lets the leftmost match win, so app resources override
        // library ones.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The TreeSet yields sorted, unique names, e.g. a.b:c.d.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-J", gen.toString(), "--output-text-symbols", target.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit fails the build; aapt's output has already reached the console
        // through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static long newestIn(Path dir) throws IOException {
        // A missing folder counts as 0, so it never makes the apk look stale.
        if (!Files.exists(dir)) return 0;
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    /** aapt v1 rejects the aapt2 shorthand {@code <id name="x"/>} found in some AARs. */
    static void fixIds(Path res) throws IOException {
        try (java.util.stream.Stream<Path> s = Files.walk(res)) {
            // Scans only XML files directly inside values folders such as values or values-en.
            for (Path p : (Iterable<Path>) s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml"))::iterator) {
                String xml = new String(Files.readAllBytes(p), "UTF-8");
                // Rewrites a self-closing id element that carries only a name into an item element
                // of type id; id elements with other attributes or a body stay as they are.
                String fixed = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                if (!fixed.equals(xml)) Files.write(p, fixed.getBytes("UTF-8"));
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves out, such as ../x, are skipped.
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Zips may omit folder entries, so each file creates its own parent folders.
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
