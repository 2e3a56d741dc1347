/*
 * Prepares an Android app's sources and resources so that a plain JDK build can compile and test
 * it. Every output goes under target, which T fixes as an absolute path taken from the working
 * directory. main runs the steps in order: it mirrors the sources as symlinks, relocates the
 * parcelize jar, reads the framework's attribute names, unpacks and rewrites each AAR, makes one
 * aapt run, and then writes the R classes and the test config. The steps share two static sets and
 * the maps that main builds. androidAttrs must be filled before any rewrite reads it, and
 * localAttrs gathers names across every AAR in one run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (JDK only): takes the place of the Android Gradle plugin's resource and AAR handling.
 * - mirrors src/main/java less the pom's exclude list into target/src;
 * - unpacks each AAR (target/aars) : classes.jar and libs/*.jar into target/classes, res/ into target/aar-res,
 *   rewriting what Debian's aapt1 can't read;
 * - runs aapt over src/main/res and the AARs' resources: R for the app and each library, target/resources.ap_;
 * - writes com/android/tools/test_config.properties, through which Robolectric finds manifest and resources;
 * - relocates the Kotlin parcelize plugin to the unshaded compiler that kotlin-maven-plugin runs.
 * Arguments: framework-res.apk, the exclude list (paths under src/main/java/com/fm/smilefinder, one a line; a path
 * ending in / stands for a folder).
 */
public class Prepare {
    /**
     * Resolved against the working directory when the class loads. The relative src/main paths
     * used below make the same assumption, so the tool has to run from the project root.
     */
    static final Path T = Paths.get("target").toAbsolutePath();
    /**
     * dropNewerDirs deletes resource folders qualified -vN where N is above this. For example,
     * values-v30 is deleted and values-v29 is kept.
     */
    static final int MAX_API = 29; // Debian's framework-res.apk
    /**
     * Stays null until main fills it from frameworkAttrs. The rewrite steps call contains on it,
     * so they must run after that.
     */
    static Set<String> androidAttrs;
    /**
     * Names of android attributes that have already been given a local android_ definition,
     * counted across all styleables of all AARs in this run. The first occurrence defines the
     * attribute and later ones only refer to it.
     */
    static final Set<String> localAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // The framework apk path is required, and a missing argument throws
        // ArrayIndexOutOfBoundsException.
        String frameworkRes = args[0];
        // With no second argument the exclude list is empty, so every source file is mirrored.
        mirrorSources(args.length > 1 ? args[1] : "");
        deleteTree(T.resolve("classes/com/fm/smilefinder")); // no class of an excluded file outlives it
        relocateParcelize();
        androidAttrs = frameworkAttrs(frameworkRes);
        List<Path> aarRes = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> aars;
        // Sorting fixes the processing order. That order decides which definition wins when two
        // libraries put the same macros key, and which library's styleable defines a shared
        // android_ attribute.
        try (Stream<Path> s = Files.list(T.resolve("aars"))) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        // Every AAR is unpacked and its macros collected before any rewrite, so a macro defined in
        // one library resolves in another.
        for (Path aar : aars) unpackAar(aar, aarRes, libSymbols, macros);
        Path appRes = copyAppRes();
        for (Path r : aarRes) rewriteAarRes(r, macros);
        // Needs both the copied app resources and the rewritten AAR resources, and fills
        // target/aapt-r, which writeR reads next.
        runAapt(frameworkRes, appRes, aarRes);
        writeR(libSymbols);
        writeTestConfig();
    }

    // ---- sources ----
    static void mirrorSources(String excludeList) throws IOException {
        // Entries may be separated by any whitespace. An empty string splits to one empty token,
        // which the filter drops, so the list is empty.
        List<String> excludes = Arrays.stream(excludeList.split("\\s+")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        Path src = Paths.get("src/main/java").toAbsolutePath(), out = T.resolve("src");
        // Cleared first because createSymbolicLink fails when the link already exists.
        deleteTree(out);
        Path app = src.resolve("com/fm/smilefinder");
        Set<String> used = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Paths outside the app package come out with leading ../ parts. For example,
                // androidx/databinding/X.java gives ../../../androidx/databinding/X.java, so
                // ordinary exclude entries never match them.
                String rel = app.relativize(f).toString().replace('\\', '/');
                // An entry ending in / matches by prefix, and any other entry must match exactly.
                // For example, ui/ matches ui/main/A.kt. The first entry that matches is the one
                // recorded as used.
                String hit = excludes.stream().filter(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)).findFirst().orElse(null);
                if (hit != null) { used.add(hit); continue; }
                Path link = out.resolve(src.relativize(f));
                Files.createDirectories(link.getParent());
                // Links rather than copies, so edits under src/main/java show through without
                // another run.
                Files.createSymbolicLink(link, f);
            }
        }
        // Entries that match nothing are only reported, and the build goes on.
        for (String e : excludes) if (!used.contains(e)) System.out.println("[prepare] exclude matches no file: " + e);
        System.out.println("[prepare] excluded entries: " + excludes.size());
    }

    // ---- AARs ----
    static void unpackAar(Path aar, List<Path> aarRes, Map<String, Set<String>> libSymbols, Map<String, String> macros) throws IOException {
        // For example, foo-1.2.aar unpacks into target/aar-res/foo-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = T.resolve("aar-res").resolve(name), stamp = dir.resolve(".stamp");
        // Unpacks again when the stamp is missing or older than the AAR. The stamp is written only
        // after a full unpack, so an interrupted unpack is repeated on the next run.
        boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0;
        if (fresh) {
            // This also removes the .rewritten marker stored in the same folder, so freshly
            // unpacked resources are rewritten again.
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // All classes go into the shared target/classes. A class of the same name that
                    // arrives later replaces the earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, T.resolve("classes")); }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path p = dir.resolve(n);
                        Files.createDirectories(p.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) dropNewerDirs(res);
            Files.createDirectories(dir);
            Files.write(stamp, new byte[0]);
        }
        // Runs even when the AAR was not unpacked again, so aarRes and macros are complete on
        // every run.
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            aarRes.add(res);
            collectMacros(res, macros);
        }
        Path manifest = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
        if (Files.exists(manifest) && Files.exists(rtxt)) {
            // The package is taken from the first package attribute found in the manifest text.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
            if (m.find()) {
                // AARs that declare the same package share one symbol set.
                Set<String> syms = libSymbols.computeIfAbsent(m.group(1), k -> new TreeSet<>());
                for (String line : Files.readAllLines(rtxt)) {
                    // An R.txt line such as "int string title 0x7f0e0001" is stored as "string
                    // title". Lines with fewer than three fields are skipped.
                    String[] p = line.split(" ");
                    if (p.length >= 3) syms.add(p[1] + " " + p[2]);
                }
            }
        }
    }

    static void unzipClasses(InputStream jar, Path out) throws IOException {
        // The wrapper is left open here, and the caller's try-with-resources closes the stream
        // underneath.
        ZipInputStream z = new ZipInputStream(jar);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Because && binds tighter than ||, this skips directories and META-INF entries,
            // except service files and .kotlin_module files. For example, META-INF/MANIFEST.MF is
            // skipped and META-INF/a.kotlin_module is kept.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Copies from the ZipInputStream up to the end of the current entry only.
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Matches a trailing API qualifier. For example, drawable-anydpi-v26 yields 26, and
     * values-night yields nothing.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)$");

    static void dropNewerDirs(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = VERSION.matcher(d.getFileName().toString());
                // Folders without a version qualifier are always kept.
                if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(d);
            }
        }
    }

    /**
     * Only matches macros whose value is plain text on the same element, with no nested tags.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * For example, <dimen name="w">50%</dimen> matches with w and 50%.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");

    /** Collects macros, and the percentages given as dimens (aapt1 wants them as fractions), for the rewrite. */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        // Bare macro names and "@dimen/" keys share one map, told apart by that prefix. A later
        // file or AAR overwrites an earlier value.
        for (Path f : valuesFiles(res)) {
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            m = PERCENT_DIMEN.matcher(read(f));
            while (m.find()) macros.put("@dimen/" + m.group(1), "@fraction/" + m.group(1));
        }
    }

    static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Takes any .xml file whose parent folder name starts with values, such as
            // values-night/colors.xml.
            return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /** Rewrites, in the unpacked copy, what aapt1 (API 29) rejects in current AAR resources. */
    static void rewriteAarRes(Path res, Map<String, String> macros) throws IOException {
        // The marker sits beside res inside the unpacked AAR folder, so each unpack is rewritten
        // once. A failure before the marker is written leaves no marker, so the next run walks the
        // files again.
        Path done = res.resolveSibling(".rewritten");
        if (Files.exists(done)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String t = read(f), o = t;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Up to five passes let a macro whose value names another macro resolve. For example,
            // @macro/a becomes @macro/b on the first pass and b's value on the second. Names not
            // in the map stay as written.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            // Applies to every file. A reference to a dimen that held a percentage becomes
            // @fraction/ to match the type change made at 174, and all other dimens stay as they
            // are.
            t = replaceAll(t, Pattern.compile("@dimen/[A-Za-z0-9_.]+"), m -> macros.getOrDefault(m.group(), m.group()));
            if (values) {
                // Macro definitions are removed only after every reference to them in the text has
                // been replaced above.
                t = MACRO.matcher(t).replaceAll("");
                // Turns both the self-closing and the empty-element forms of an id declaration
                // into a generic id item.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
                t = rewriteStyleables(t);
                // style items naming framework attributes newer than the framework here
                t = replaceAll(t, Pattern.compile("<item name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>[^<]*</item>)"),
                        m -> androidAttrs.contains(m.group(1)) ? m.group() : "");
            } else {
                // Turns every id reference into a declaration, so aapt creates the id instead of
                // requiring it to already exist.
                t = t.replace("\"@id/", "\"@+id/");
                // The match includes the leading whitespace, so dropping an unknown android:
                // attribute leaves no doubled space.
                t = replaceAll(t, Pattern.compile("\\s(android:([A-Za-z_]+))=\"[^\"]*\""),
                        m -> androidAttrs.contains(m.group(2)) ? m.group() : "");
            }
            // Theme references to framework attributes the apk lacks become @null, in every file.
            t = replaceAll(t, Pattern.compile("\\?android:attr/([A-Za-z_]+)"),
                    m -> androidAttrs.contains(m.group(1)) ? m.group() : "@null");
            // Writes only changed files, so unchanged files keep their modification time.
            if (!t.equals(o)) Files.writeString(f, t);
        }
        Files.write(done, new byte[0]);
    }

    /**
     * DOTALL lets a styleable span lines, and the lazy body stops at the first closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Group 1 and group 3 hold the other attributes around name, group 2 the bare attribute name,
     * and group 4 either "/>" or the body together with its closing tag.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([A-Za-z_]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);

    static String rewriteStyleables(String t) {
        // The seen set is new for each styleable, so a duplicate is dropped only within one
        // styleable.
        return replaceAll(t, STYLEABLE, s -> {
            Set<String> seen = new HashSet<>();
            return replaceAll(s.group(), ANDROID_ATTR, a -> {
                String n = a.group(2);
                if (!seen.add(n)) return "";
                // Attributes the framework has are reduced to a bare reference, dropping any
                // format or body.
                if (androidAttrs.contains(n)) return "<attr name=\"android:" + n + "\"/>";
                // defined (with a format) once across all libraries, referred to elsewhere
                String rest = (a.group(1) + a.group(3)).trim();
                // For a name the framework lacks, the first occurrence in the run defines
                // android_name and later ones only refer to it. For example, <attr
                // name="android:foo" format="float"/> first becomes <attr name="android_foo"
                // format="float"/>.
                if (!localAttrs.add(n)) return "<attr name=\"android_" + n + "\"/>";
                // A definition with no format gets a broad list of formats.
                if (!rest.contains("format=")) rest += " format=\"reference|string|color|dimension|boolean|integer|float|fraction\"";
                return "<attr name=\"android_" + n + "\" " + rest + a.group(4);
            });
        });
    }

    static Set<String> frameworkAttrs(String apk) throws Exception {
        // Merging stderr into stdout lets a single read drain both, so aapt cannot block on a full
        // pipe. The whole output is read before waitFor.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Collects each name that appears as android:attr/NAME: in the dump.
        Matcher m = Pattern.compile("android:attr/([A-Za-z_]+):").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        return attrs;
    }

    // ---- app resources ----
    static Path copyAppRes() throws IOException {
        // Rebuilt from scratch on every run, so the copy at 236 never meets an existing file.
        Path src = Paths.get("src/main/res").toAbsolutePath(), out = T.resolve("res-app");
        deleteTree(out);
        Files.createDirectories(out);
        // A project without src/main/res still gets an empty folder to pass to aapt.
        if (!Files.isDirectory(src)) return out;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                String dir = rel.getName(0).toString();
                // aapt1 doesn't know navigation resources: they are compiled as xml (R.navigation is added back)
                if (dir.startsWith("navigation")) rel = Paths.get(dir.replaceFirst("navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
                Path p = out.resolve(rel);
                Files.createDirectories(p.getParent());
                // Layout and other non-values XML files get id references turned into declarations
                // and @navigation/ references pointed at @xml/. Values files and non-XML files are
                // copied unchanged.
                if (f.toString().endsWith(".xml") && !dir.startsWith("values")) {
                    Files.writeString(p, read(f).replace("\"@id/", "\"@+id/").replace("@navigation/", "@xml/"));
                } else {
                    Files.copy(f, p);
                }
            }
        }
        return out;
    }

    static List<String> navigationNames() throws IOException {
        Path nav = Paths.get("src/main/res/navigation");
        // Reads only the unqualified navigation folder, relative to the working directory.
        if (!Files.isDirectory(nav)) return List.of();
        try (Stream<Path> s = Files.list(nav)) {
            return s.map(p -> p.getFileName().toString().replaceAll("\\.xml$", "")).sorted().collect(Collectors.toList());
        }
    }

    static void runAapt(String frameworkRes, Path appRes, List<Path> aarRes) throws Exception {
        Path rDir = T.resolve("aapt-r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // The app's -S is listed before the AARs' so that aapt takes the app's resource when two
        // folders define the same name. --auto-add-overlay lets the later folders add names the
        // app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", Paths.get("src/main/AndroidManifest.xml").toAbsolutePath().toString(),
                "-I", frameworkRes, "-S", appRes.toString()));
        for (Path r : aarRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // Puts R.java under its package folders (-m) and R.txt into aapt-r, both of which writeR
        // reads, and writes the resource apk that the test config names.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", rDir.toString(),
                "-F", T.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages in the build output, and a nonzero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    // ---- R classes ----
    static void writeR(Map<String, Set<String>> libSymbols) throws IOException {
        Path rDir = T.resolve("aapt-r"), out = T.resolve("generated-sources/r");
        deleteTree(out);
        // the app's R, as aapt wrote it (javadoc stripped), with R.navigation added back
        Path appR = rDir.resolve("com/fm/smilefinder/R.java");
        // Removes block comments and then the blank lines they leave.
        String r = read(appR).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\n\\s*\n", "\n");
        Map<String, String> master = new HashMap<>(), arrays = new HashMap<>();
        for (String line : Files.readAllLines(rDir.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable array whole. For example, "int[] styleable Foo {
            // 0x7f010001, 0x7f010002 }" stores "{ 0x7f010001, 0x7f010002 }" under "styleable Foo",
            // which is valid as a Java array initializer.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            if (p[0].equals("int[]")) arrays.put(p[1] + " " + p[2], p[3]); else master.put(p[1] + " " + p[2], p[3]);
        }
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        // Each navigation field takes the value aapt gave the xml resource of the same name,
        // because copyAppRes moved navigation files into xml.
        for (String n : navigationNames()) nav.append("        public static final int ").append(n).append(" = ").append(master.get("xml " + n)).append(";\n");
        nav.append("    }\n");
        // The navigation class is inserted before the final closing brace of class R.
        r = r.substring(0, r.lastIndexOf('}')) + nav + "}\n";
        Path appOut = out.resolve("com/fm/smilefinder/R.java");
        Files.createDirectories(appOut.getParent());
        Files.writeString(appOut, r);
        // each library's R: the fields its R.txt names, with the values of this build
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            // The app's own R comes from aapt above, so it is not generated again here.
            if (lib.getKey().equals("com.fm.smilefinder")) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String sym : lib.getValue()) {
                String type = sym.substring(0, sym.indexOf(' ')), name = sym.substring(sym.indexOf(' ') + 1);
                String v = master.get(sym), a = arrays.get(sym);
                // Symbols that a library's R.txt lists but this build did not produce are left
                // out.
                if (v == null && a == null) continue;
                types.computeIfAbsent(type, k -> new StringBuilder()).append(a != null
                        ? "    public static int[] " + name + " = " + a + ";\n"
                        : "    public static int " + name + " = " + v + ";\n");
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\npublic final class R {\n");
            // The TreeMap writes the inner classes sorted by resource type.
            types.forEach((type, body) -> sb.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            sb.append("}\n");
            Path f = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }

    static void writeTestConfig() throws IOException {
        Path f = T.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // The manifest path is the project's own source manifest, and the apk is the one runAapt
        // wrote.
        Files.writeString(f, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + T.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.fm.smilefinder\n");
    }

    // ---- Kotlin parcelize plugin: relocate org.jetbrains.kotlin.com.intellij to com.intellij ----
    static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

    static void relocateParcelize() throws IOException {
        Path in = T.resolve("plugins/parcelize-embeddable.jar"), out = T.resolve("plugins/parcelize.jar");
        // Skipped when the relocated jar is newer than its input.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream o = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] b = z.readAllBytes();
                String n = e.getName().replace(FROM, TO);
                // Entry names are relocated for every entry. Class bytes are rewritten, service
                // files have both their name and their contents relocated in dotted form, and all
                // other entries keep their bytes.
                if (n.endsWith(".class")) b = relocateClass(b);
                else if (n.startsWith("META-INF/services/")) {
                    n = n.replace(FROM.replace('/', '.'), TO.replace('/', '.'));
                    b = new String(b, StandardCharsets.UTF_8).replace(FROM.replace('/', '.'), TO.replace('/', '.')).getBytes(StandardCharsets.UTF_8);
                }
                o.putNextEntry(new ZipEntry(n));
                o.write(b);
                o.closeEntry();
            }
        }
    }

    /** Rewrites the class file's UTF-8 constants; everything after the constant pool is copied as it is. */
    static byte[] relocateClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 64);
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the 4-byte magic number and then the minor and major version as a single int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant pool indexes run from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 as a
                    // CONSTANT_Utf8 entry, so the length is recomputed after the text shortens.
                    // For example, Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes
                    // Lcom/intellij/psi/PsiElement;.
                    String s = in.readUTF();
                    out.writeUTF(s.replace(FROM, TO).replace(FROM.replace('/', '.'), TO.replace('/', '.')));
                    break;
                }
                // Integer, Float, the three member references, NameAndType, Dynamic and
                // InvokeDynamic each hold four bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                // Long and Double take two pool slots, so the index skips one.
                case 5: case 6: copy(in, out, 8); i++; break;
                // Class, String, MethodType, Module and Package each hold one 2-byte index.
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                // MethodHandle holds a 1-byte kind followed by a 2-byte index.
                case 15: copy(in, out, 3); break;
                // The size of an unknown tag cannot be known, so the rest of the pool could not be
                // read.
                default: throw new IOException("constant tag " + tag);
            }
        }
        // The entry count and order are unchanged, so every index in the copied remainder still
        // points at the same constant.
        in.transferTo(out);
        return bo.toByteArray();
    }

    // ---- helpers ----
    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        // Throws EOFException when fewer than n bytes remain.
        in.readFully(b);
        out.write(b);
    }

    interface Fn { String apply(MatchResult m); }

    static String replaceAll(String t, Pattern p, Fn fn) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        // With NOFOLLOW_LINKS a dangling symlink still counts as existing and gets removed.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folders. walk does not follow links, so
            // the mirrored source links are removed without touching their targets.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
