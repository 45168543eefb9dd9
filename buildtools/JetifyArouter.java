/*
 * Build step, run as `java buildtools/JetifyArouter.java DIR...`: ARouter 1.5.2 (compiler and API) names the
 * support library's Fragment, ActivityCompat and ActivityOptionsCompat, as it predates androidx; an Android
 * build's jetifier rewrites them to androidx's.
 * This does the same for the class files under each DIR: every UTF-8 constant that holds the support name
 * gets androidx's name, so that route tables list androidx fragments and navigation hands them their arguments.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class JetifyArouter {

    public static void main(String[] args) throws IOException {
        // Each argument is a directory that is walked in full, and every .class file in it is
        // considered.
        for (String dir : args) {
            List<Path> classes;
            // The paths are collected before any file is rewritten, and the walk is closed first.
            try (Stream<Path> walk = Files.walk(Paths.get(dir))) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                byte[] in = Files.readAllBytes(file);
                byte[] out = rewrite(in);
                // Files with no matching constant are not written, so they stay byte-for-byte as
                // they were.
                if (out != null) {
                    Files.write(file, out);
                }
            }
        }
    }

    /** The class file with its UTF-8 constants rewritten, or null when none names the support Fragment. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream data = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(in.length);
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number, then minor and major version, copied unchanged.
        out.writeInt(data.readInt());
        out.writeInt(data.readInt());
        int count = data.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Constant-pool entries are numbered 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = data.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF/writeUTF use the class file's own modified UTF-8 with a 2-byte
                    // length, so a lengthened constant gets its new length.
                    String text = data.readUTF();
                    // Plain substring replacement, so descriptors like
                    // "Landroid/support/v4/app/Fragment;" change too, as do names that begin with
                    // these.
                    String jetified = text.replace("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment")
                            .replace("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment")
                            .replace("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat")
                            .replace("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
                    changed |= !jetified.equals(text);
                    out.writeUTF(jetified);
                    break;
                // Long and Double fill two pool slots, hence the extra i++.
                case 5: case 6:
                    copy(data, out, 8);
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    copy(data, out, 4);
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    copy(data, out, 2);
                    break;
                // MethodHandle: 1-byte kind, 2-byte index.
                case 15:
                    copy(data, out, 3);
                    break;
                // An unknown tag has an unknown size, so nothing after it can be parsed.
                default:
                    throw new IOException("constant tag " + tag);
            }
        }
        if (!changed) {
            return null;
        }
        // The rest refers to the pool by index, not offset, so longer constants keep it valid.
        data.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }

    private static void copy(DataInputStream data, DataOutputStream out, int length) throws IOException {
        byte[] bytes = new byte[length];
        data.readFully(bytes);
        out.write(bytes);
    }
}
