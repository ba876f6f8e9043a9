/*
 * Both subcommands rest on swapId, which exchanges type bytes 0x01 and 0x02 in package 0x7f ids.
 * The public pass reads R.java line by line and takes the most recent inner class name as the
 * type. It writes public and id declarations, with dotted names restored from values XML. The swap
 * pass edits resources.arsc and compiled XML in place through a little-endian ByteBuffer, walking
 * chunks by the header size at offset 2 and the total size at offset 4. It rewrites the zip
 * through a temporary file, then edits hex id literals in the Java sources.
 */
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper for Debian's aapt (v1), run with the JDK source launcher (java buildtools/ResTool.java ...).
 *
 * public R.java RES OUT   writes OUT/values/public.xml (every id of the committed R.java; anim declared at
 *                         type 0x02, as aapt v1 needs attr at 0x01) and OUT/values/ids.xml (every R.id name).
 * swap APK RDIR           swaps type ids 0x01 and 0x02 of package 0x7f after aapt: in resources.arsc, in every
 *                         compiled XML of APK, and in the R java files under RDIR. Then anim is 0x7f01 again.
 */
public class ResTool {
    public static void main(String[] a) throws IOException {
        // Argument count and verb must both match; in swap mode the APK is rewritten first, so if
        // that throws the R files stay untouched.
        if (a.length == 4 && a[0].equals("public")) publicXml(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
        else if (a.length == 3 && a[0].equals("swap")) { swapApk(Path.of(a[1])); swapJava(Path.of(a[2])); }
        else throw new IllegalArgumentException("usage: public R.java RES OUT | swap APK RDIR");
    }

    // ---- public.xml and ids overlay from R.java

    static void publicXml(Path rJava, Path res, Path out) throws IOException {
        // real names of value resources with a '.' (R.java writes it as '_'): Theme_FlightTracker -> Theme.FlightTracker
        Map<String, String> dotted = new HashMap<>();
        // Only names holding a dot are kept, and the put below skips namespaced ones with a colon;
        // the key turns every dot into an underscore.
        Pattern nameAttr = Pattern.compile("name=\"([^\"]+\\.[^\"]+)\"");
        if (Files.isDirectory(res)) try (var files = Files.walk(res)) {
            for (Path f : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).toList()) {
                Matcher m = nameAttr.matcher(Files.readString(f));
                while (m.find()) if (!m.group(1).contains(":")) dotted.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder(pub);
        // A field counts only as int NAME = 0x plus exactly eight hex digits, so int[] arrays and
        // small index constants are not taken.
        Pattern cls = Pattern.compile("static final class (\\w+)"), field = Pattern.compile("int (\\w+) = (0x[0-9a-fA-F]{8});");
        String type = null;
        int n = 0;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null) {
                // Parsed as a long and narrowed because an eight-digit hex value can exceed
                // Integer.MAX_VALUE; the narrowing keeps the same 32 bits.
                int id = (int) Long.parseLong(f.group(2).substring(2), 16);
                if (type.equals("anim")) id = swapId(id);
                String name = dotted.getOrDefault(f.group(1), f.group(1));
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                n++;
            }
        }
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(out.resolve("values/ids.xml"), ids + "</resources>\n");
        System.out.println("ResTool: " + n + " public ids from " + rJava);
    }

    // ---- the 0x01 <-> 0x02 type swap

    static int swapId(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        // 3 - t maps 1 to 2 and 2 to 1, and the mask clears only the type byte: 0x7f020005 becomes
        // 0x7f010005, while 0x7f050005 is returned as is.
        return t == 1 || t == 2 ? (id & 0xff00ffff) | ((3 - t) << 16) : id;
    }

    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    static void swapInt(ByteBuffer b, int p) { b.putInt(p, swapId(b.getInt(p))); }

    /** Res_value at p: reference, attribute and their dynamic forms carry resource ids. */
    static void swapValue(ByteBuffer b, int p) {
        // A Res_value is a 2-byte size, a zero byte, the dataType byte and a 4-byte data word, so
        // the type sits at offset 3 and the id at offset 4.
        int dataType = b.get(p + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) swapInt(b, p + 4);
    }

    static void swapArsc(ByteBuffer b) {
        // Starts after the table header and steps by each chunk's own size until the table size
        // read from offset 4; only package chunks (0x0200) are entered.
        for (int pos = u16(b, 2); pos < b.getInt(4); pos += b.getInt(pos + 4))
            if (u16(b, pos) == 0x0200) swapPackage(b, pos);
    }

    static void swapPackage(ByteBuffer b, int start) {
        if (b.getInt(start + 8) != 0x7f) return;
        // type strings: entry i names type i+1; swap the first two offsets ("attr", "anim")
        int sp = start + b.getInt(start + 268), offs = sp + u16(b, sp + 2);
        int o0 = b.getInt(offs), o1 = b.getInt(offs + 4);
        b.putInt(offs, o1);
        b.putInt(offs + 4, o0);
        int end = start + b.getInt(start + 4);
        // Type spec (0x0202) and type (0x0201) chunks both hold their type id in the byte at
        // offset 8.
        for (int pos = start + u16(b, start + 2); pos < end; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos);
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(pos + 8) & 0xff;
            if (id == 1 || id == 2) b.put(pos + 8, (byte) (3 - id));
            if (type == 0x0201) swapTypeChunk(b, pos);
        }
    }

    static void swapTypeChunk(ByteBuffer b, int pos) {
        // Bit 0x01 of the flags byte marks the sparse layout, whose offset table differs, so it is
        // refused instead of misread.
        if ((b.get(pos + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk not handled");
        int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16), offs = pos + u16(b, pos + 2);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(offs + 4 * i);
            if (off == -1) continue;
            // size is the entry header length, so a simple entry's Res_value begins at e + size.
            int e = entries + off, size = u16(b, e), flags = u16(b, e + 2);
            if ((flags & 0x0001) != 0) { // map entry: parent, count, then (name, Res_value) pairs
                swapInt(b, e + 8);
                int n = b.getInt(e + 12);
                // Pairs follow the entry header, 12 bytes each: a 4-byte name id, then an 8-byte
                // Res_value; with size 16 and two pairs they sit at e+16 and e+28.
                for (int k = 0, m = e + size; k < n; k++, m += 12) {
                    swapInt(b, m);
                    swapValue(b, m + 4);
                }
            } else swapValue(b, e + size);
        }
    }

    static void swapXml(ByteBuffer b) {
        for (int pos = u16(b, 2); pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), hs = u16(b, pos + 2), size = b.getInt(pos + 4);
            if (type == 0x0180) for (int p = pos + hs; p < pos + size; p += 4) swapInt(b, p); // resource map
            else if (type == 0x0102) { // start element
                // The extension gives the first attribute's offset from ext, the stride and the
                // count; each attribute's typed value sits 12 bytes in, after namespace, name and
                // raw value.
                int ext = pos + hs, attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), n = u16(b, ext + 12);
                for (int k = 0; k < n; k++) swapValue(b, ext + attrStart + k * attrSize + 12);
            } else if (type == 0x0104) swapValue(b, pos + hs + 4); // CDATA
        }
    }

    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        int arsc = 0, xml = 0;
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                // ByteBuffer.wrap shares this array, so the in-place swaps below land in the bytes
                // written out.
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) { swapArsc(b); arsc++; }
                else if (data.length >= 8 && b.getInt(0) == 0x00080003) { swapXml(b); xml++; }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written; deflated entries are recompressed and get these filled in.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        if (arsc != 1) throw new IllegalStateException("no resources.arsc in " + apk);
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("ResTool: swapped types 0x01/0x02 in resources.arsc and " + xml + " compiled XML files");
    }

    static void swapJava(Path dir) throws IOException {
        // Matches a package 0x7f id literal whose type digit is 1 or 2, followed by four hex entry
        // digits, e.g. 0x7f010004.
        Pattern id = Pattern.compile("0x7f0([12])([0-9a-fA-F]{4})");
        List<Path> files;
        try (var s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".java")).toList(); }
        for (Path f : files) {
            // All matches are replaced in one pass over the original text, so a swapped literal is
            // never swapped back; the replacement holds only hex digits.
            Matcher m = id.matcher(Files.readString(f, StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, "0x7f0" + (3 - Integer.parseInt(m.group(1))) + m.group(2));
            m.appendTail(sb);
            Files.writeString(f, sb, StandardCharsets.UTF_8);
        }
        System.out.println("ResTool: swapped types 0x01/0x02 in " + files.size() + " R files");
    }
}
