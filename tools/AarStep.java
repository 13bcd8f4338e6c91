// Build step run by exec-maven-plugin (java tools/AarStep.java ...): Maven puts no AAR on a class path, so this
// unpacks each AAR that maven-dependency-plugin listed, copies its classes where javac and surefire find them,
// and runs aapt over the app's res/ and the AARs' res/ to make R for the app and for each library package.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;

public class AarStep {
    /**
     * Arguments are positional and all eight are required: the AAR work folder holding compile.txt
     * and test.txt, the main and test class folders, the R source folder, the aapt output file,
     * the manifest, the app res folder and the framework jar given to aapt with -I.
     */
    public static void main(String[] a) throws Exception {
        Path aarDir = Paths.get(a[0]), classes = Paths.get(a[1]), testClasses = Paths.get(a[2]), rDir = Paths.get(a[3]);
        String apOut = a[4], manifest = a[5], appRes = a[6], framework = a[7];
        List<String> compile = list(aarDir.resolve("compile.txt")), test = list(aarDir.resolve("test.txt"));
        List<String> resDirs = new ArrayList<>();
        // A TreeSet drops duplicate package names and sorts them, so the --extra-packages value is
        // the same from run to run.
        Set<String> packages = new TreeSet<>();
        int n = 0;
        // Only test.txt drives this loop; compile.txt only decides where an AAR's classes go and
        // whether its resources are used.
        for (String aar : test) {
            // The running index keeps two AARs with the same file name apart, for example 0-core
            // and 1-core.
            Path out = aarDir.resolve((n++) + "-" + Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unzip(Files.newInputStream(Paths.get(aar)), out);
            boolean main = compile.contains(aar);
            Path jar = out.resolve("classes.jar");
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), main ? classes : testClasses);
            // Test-only AARs stop here, so their res and R.txt never reach aapt.
            if (!main) continue;
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                try (Stream<Path> files = Files.walk(res)) {
                    // A res tree holding only empty folders is left out of the -S list.
                    if (files.anyMatch(Files::isRegularFile)) resDirs.add(res.toString());
                }
            }
            Path rTxt = out.resolve("R.txt");
            // A missing or empty R.txt means the library gets no R class; if the manifest has no
            // package attribute, it is skipped too.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Files.createDirectories(rDir);
        // With several -S folders aapt takes the first match from left to right, so the app's res
        // wins over the AARs'; --auto-add-overlay lets the later folders add resources the app
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-I", framework, "-S", appRes));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // aapt writes one more R class for each colon-separated package.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apOut));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit becomes an exception, so the step does not end normally without a
        // fresh R.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * The file is split on the platform path separator, for example "a.aar:b.aar" on Unix gives
     * two entries; a missing or blank file gives an empty list.
     */
    static List<String> list(Path file) throws IOException {
        String s = Files.exists(file) ? Files.readString(file).trim() : "";
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    /**
     * Closing the ZipInputStream also closes the stream passed in; Files.copy from it copies only
     * the current entry.
     */
    static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path f = dest.resolve(e.getName()).normalize();
                // META-INF entries are skipped, so jar manifests and signatures stay out of the
                // class folders.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(f.getParent());
                // When two archives hold the same path, the one unpacked later replaces the
                // earlier file.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
