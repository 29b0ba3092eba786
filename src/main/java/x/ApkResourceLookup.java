/*
 * Resolves a resource name to a URL inside an archive by reading path fields from an
 * ApplicationInfo through reflection, wrapping each path in a file object and probing each archive
 * in turn. findResourceUrl first gathers one file from a single path field, then one file per
 * element of an array field, in that order. It then walks that list, skipping files that do not
 * exist or whose path lacks a decoded suffix, and returns a URL only when a ZipFile opened on the
 * file holds the entry. The static counters flowState and enabled are read and rewritten at almost
 * every step and persist across calls, so the branch a call takes depends on earlier calls. Class,
 * field and method names come from decodeString, fed mostly from the shared byteTable.
 */
package x;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkResourceLookup {
    /**
     * Updated throughout findResourceUrl as a counter plus a constant, then % 128. It starts at 0
     * and keeps its value from one call to the next.
     */
    private static int flowState;
    /**
     * Starts at 1. Every update adds a positive constant to a value already in 0..127, then takes
     * % 128, so it stays in that range.
     */
    private static int enabled = 1;
    private static byte[] encodedBytes;
    /**
     * Most decodeString calls in findResourceUrl take their key, offset and seed from entries of
     * this table, some negated or cast to short.
     */
    private static final byte[] byteTable;

    /**
     * Collects the APK files named by {@code info}, then returns a URL to {@code resourceName} inside the
     * first existing archive that holds it, or null when none does.
     */
    private static URL findResourceUrl(String resourceName, ApplicationInfo info) {
        // This outer try catches every Throwable that escapes the inner handlers, including Errors
        // rethrown from the unwrap blocks, and throws whatever rethrow returns for it.
        try {
            // flowState and enabled are branch counters shared with the rest of the class.
            int mixed;
            List<Object> apkFiles = new ArrayList<>();
            byte[] table = byteTable;

            Object baseDir;
            try {
                // Reads a field from info, with its name built by decodeString. Any reflection
                // failure ends the whole lookup with null rather than trying the later sources.
                baseDir = Class.forName(decodeString((byte) -table[190], (short) table[28], (byte) table[9]))
                        .getField(decodeString((byte) table[35], (short) table[774], (byte) table[553])).get(info);
            } catch (Exception ex) {
                return null;
            }
            // A null base field skips straight to the array field, so the list may start empty.
            if (baseDir != null) {
                Object basePath;
                try {
                    int seed = enabled;
                    // (a & b) + (a | b) equals a + b, so with the initial enabled of 1 this stores
                    // 18.
                    flowState = ((seed & 0x11) + (seed | 0x11)) % 128;
                    Class<?> infoClass = Class.forName(decodeString((byte) -table[190], (short) table[28],
                            (byte) table[9]));
                    // ((a | b) << 1) - (a ^ b) is also a + b, so seed 1 gives 124. That value is
                    // even, which selects table[35] and table[774].
                    mixed = ((seed | 0x7b) << 1) - (seed ^ 0x7b);
                    flowState = mixed % 128;
                    byte fieldKey;
                    short fieldOffset;
                    if (mixed % 2 != 0) {
                        fieldKey = table[109];
                        fieldOffset = table[28355];
                    } else {
                        fieldKey = table[35];
                        fieldOffset = table[774];
                    }
                    // (a ^ b) + ((a & b) << 1) is a + b as well. Seed 1 gives 108, which is even,
                    // so the field name is decoded with table[553] as its seed.
                    mixed = (seed ^ 0x6b) + ((seed & 0x6b) << 1);
                    flowState = mixed % 128;
                    basePath = (mixed % 2 != 0
                            ? infoClass.getField(decodeString(fieldKey, fieldOffset, (byte) table[30739]))
                            : infoClass.getField(decodeString(fieldKey, fieldOffset, (byte) table[553]))).get(info);
                } catch (Exception ex) {
                    return null;
                }
                mixed = flowState + 103;
                enabled = mixed % 128;
                mixed = (enabled & 0xb) + (enabled | 0xb);
                flowState = mixed % 128;
                Object baseFile;
                try {
                    // Builds a file object from basePath, using a class and its String constructor
                    // found by reflection.
                    Object[] constructorArgs = {basePath};
                    byte fileKey = table[361];
                    short fileOffset = table[91];
                    mixed = (flowState ^ 0x7d) + ((flowState & 0x7d) << 1);
                    enabled = mixed % 128;
                    Class<?> fileClass;
                    if (mixed % 2 == 0) {
                        fileClass = Class.forName(decodeString(fileKey, fileOffset, (byte) table[4060]));
                    } else {
                        fileClass = Class.forName(decodeString(fileKey, fileOffset, (byte) table[499]));
                    }
                    mixed = ((enabled | 0x61) << 1) - (enabled ^ 0x61);
                    flowState = mixed % 128;
                    Constructor<?> constructor;
                    if (mixed % 2 != 0) {
                        Class<?>[] parameterTypes = new Class<?>[0];
                        parameterTypes[1] = String.class;
                        constructor = fileClass.getDeclaredConstructor(parameterTypes);
                    } else {
                        constructor = fileClass.getDeclaredConstructor(String.class);
                    }
                    baseFile = constructor.newInstance(constructorArgs);
                } catch (Throwable t) {
                    // Reflective construction wraps constructor exceptions in an
                    // InvocationTargetException. Rethrowing getCause lets the inner catch see the
                    // real exception, so any Exception gives null while an Error reaches the outer
                    // handler.
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception ex) {
                        return null;
                    }
                }
                try {
                    // The base file goes in first, so it is probed before any file from the array
                    // field.
                    apkFiles.add(baseFile);
                } catch (Exception ex) {
                    return null;
                }
                mixed = flowState + 35;
                enabled = mixed % 128;
            }

            // The array field is read unconditionally. A reflection failure here returns null even
            // if a base file was already gathered.
            Object splitDirs;
            try {
                String infoClassName = decodeString((byte) -table[190], (short) table[28], (byte) table[9]);
                mixed = ((enabled | 0x4f) << 1) - (enabled ^ 0x4f);
                flowState = mixed % 128;
                Class<?> infoClass = Class.forName(infoClassName);
                byte fieldKey = table[35];
                mixed = ((flowState | 0x41) << 1) - (flowState ^ 0x41);
                enabled = mixed % 128;
                short fieldOffset = table[10];
                byte fieldSeed = table[412];
                mixed = (enabled & 0x17) + (enabled | 0x17);
                flowState = mixed % 128;
                splitDirs = infoClass.getField(decodeString(fieldKey, fieldOffset, fieldSeed)).get(info);
            } catch (Exception ex) {
                return null;
            }
            if (splitDirs != null) {
                Object[] splitPaths;
                int count;
                try {
                    mixed = (enabled & 0x75) + (enabled | 0x75);
                    flowState = mixed % 128;
                    // The cast requires an Object[]. Any other value throws ClassCastException,
                    // which is caught and gives null.
                    splitPaths = (Object[]) Class.forName(decodeString(
                            (byte) -(mixed % 2 != 0 ? table[30311] : table[190]), (short) table[28], (byte) table[9]))
                            .getField(decodeString((byte) table[35], (short) table[10], (byte) table[412])).get(info);
                    // A zero-length array adds nothing, and the loop below does not run.
                    count = splitPaths.length;
                } catch (Exception ex) {
                    return null;
                }
                int index = 0;
                while (index < count) {
                    // flowState + 99 decides each round. An even total ends the whole lookup with
                    // null, discarding the files already gathered.
                    mixed = flowState + 99;
                    enabled = mixed % 128;
                    if (mixed % 2 == 0) {
                        return null;
                    }
                    Object splitFile;
                    try {
                        Object[] constructorArgs = {splitPaths[index]};
                        byte fileKey = table[361];
                        short fileOffset = table[91];
                        // The two sides compared below are derived from the current total and free
                        // heap sizes. Whichever side is larger, the class name uses the same key
                        // and offset; only the seed differs, table[29502] or table[499].
                        int total = (int) Runtime.getRuntime().totalMemory();
                        int totalInverted = ~total;
                        int product = (~(0xe32ba854 & totalInverted | 0xe32ba854 ^ totalInverted)
                                | ~(0xbdf4d7bf ^ total | 0xbdf4d7bf & total)) * -831;
                        int sum = (0xae864e3e ^ product) + ((product & 0xae864e3e) << 1);
                        int term = ~(0xebafbbdf | total) * -1662;
                        sum = (sum ^ term) + ((sum & term) << 1);
                        int maskA = ~(0x565b6c60 ^ totalInverted | totalInverted & 0x565b6c60);
                        int maskB = ~(0xa9a4939f ^ total | 0xa9a4939f & total);
                        int maskAB = maskA ^ maskB | maskA & maskB;
                        int maskC = ~(0x1cd457ab ^ total | total & 0x1cd457ab);
                        int scaled = -(-((maskC & maskAB | maskAB ^ maskC) * 831));
                        int left = ((sum | scaled) << 1) - (scaled ^ sum);
                        int free = (int) Runtime.getRuntime().freeMemory();
                        int freeInverted = ~free;
                        int maskD = ~(0x3e6ef715 ^ freeInverted | 0x3e6ef715 & freeInverted);
                        int weighted = (~(freeInverted ^ 0x55ae2483 | freeInverted & 0x55ae2483)
                                | (maskD ^ 0x80110868 | maskD & 0x80110868)) * -397;
                        int right = (0x661b6128 ^ weighted) + ((weighted & 0x661b6128) << 1) + 1704326840
                                + (free & 0x80110868 | free ^ 0x80110868 | 0x142e2401) * 397;
                        splitFile = (left > right
                                ? Class.forName(decodeString(fileKey, fileOffset, (byte) table[29502]))
                                : Class.forName(decodeString(fileKey, fileOffset, (byte) table[499])))
                                .getDeclaredConstructor(String.class).newInstance(constructorArgs);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception ex) {
                            return null;
                        }
                    }
                    try {
                        apkFiles.add(splitFile);
                    } catch (Exception ex) {
                        return null;
                    }
                    // flowState + 83 picks the step. Odd advances to the next element; even skips
                    // ahead by 105 elements.
                    mixed = ((flowState | 0x53) << 1) - (flowState ^ 0x53);
                    enabled = mixed % 128;
                    if (mixed % 2 == 0) {
                        index += 105;
                    } else {
                        index++;
                    }
                }
            }

            // Probes files in insertion order: the base file first, then each array element.
            Iterator<Object> iterator = apkFiles.iterator();
            mixed = flowState + 89;
            enabled = mixed % 128;
            while (true) {
                File file;
                try {
                    // Running out of files means no archive held the resource.
                    if (!iterator.hasNext()) {
                        return null;
                    }
                    // Each element must be a java.io.File. Any other object fails the cast and
                    // ends the lookup with null.
                    file = (File) iterator.next();
                } catch (Exception ex) {
                    return null;
                }
                boolean exists;
                try {
                    // Calls a no-argument method, named by decodeString, on the file and reads its
                    // result as a Boolean. A false result, or any Exception from the call, moves
                    // on to the next file.
                    exists = (Boolean) Class.forName(decodeString((byte) table[361], (short) table[91],
                                    (byte) table[499]))
                            .getMethod(decodeString((byte) table[370], (short) -table[314], (byte) table[42]),
                                    (Class<?>[]) null)
                            .invoke(file, (Object[]) null);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception ex) {
                        continue;
                    }
                }
                if (!exists) {
                    continue;
                }
                mixed = ((enabled | 0x55) << 1) - (enabled ^ 0x55);
                flowState = mixed % 128;
                String path;
                try {
                    // A second no-argument method returns the String path that the suffix test
                    // below checks.
                    path = (String) Class.forName(decodeString((byte) table[361], (short) table[91],
                                    (byte) table[499]))
                            .getMethod(decodeString((byte) table[619], (short) table[152], (byte) table[408]),
                                    (Class<?>[]) null)
                            .invoke(file, (Object[]) null);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception ex) {
                        continue;
                    }
                }
                StringBuilder builder;
                byte prefixKey;
                try {
                    byte suffixKey = (byte) -table[124];
                    short suffixOffset = table[1000];
                    // A path that fails the suffix test moves on to the next file. A null path
                    // throws NullPointerException here, which is caught and also moves on.
                    if (!path.endsWith(decodeString(suffixKey, suffixOffset, (byte) table[774]))) {
                        continue;
                    }
                    // The builder is created fresh for each file, so a file skipped after
                    // appending leaves nothing behind for the next one.
                    builder = new StringBuilder();
                    prefixKey = table[361];
                } catch (Exception ex) {
                    continue;
                }
                // previous holds flowState from before these updates, so both the seed choice and
                // the skip test below derive from the same value.
                int previous = flowState;
                mixed = ((previous | 0x79) << 1) - (previous ^ 0x79);
                enabled = mixed % 128;
                short prefixOffset;
                byte prefixSeed;
                try {
                    if (mixed % 2 == 0) {
                        prefixOffset = (short) -table[706];
                        prefixSeed = table[29306];
                    } else {
                        prefixOffset = (short) -table[706];
                        prefixSeed = table[553];
                    }
                } catch (Exception ex) {
                    continue;
                }
                // An even previous + 119 skips this file after the prefix has already been
                // appended.
                mixed = (previous ^ 0x77) + ((previous & 0x77) << 1);
                enabled = mixed % 128;
                try {
                    builder.append(decodeString(prefixKey, prefixOffset, prefixSeed));
                } catch (Exception ex) {
                    continue;
                }
                if (mixed % 2 == 0) {
                    continue;
                }
                mixed = ((flowState | 0x31) << 1) - (flowState ^ 0x31);
                enabled = mixed % 128;
                String apkPath;
                try {
                    Class<?> fileClass = Class.forName(decodeString((byte) table[361], (short) table[91],
                            (byte) table[499]));
                    byte getterKey = table[619];
                    // (k ^ 0x46) | (k & 0x46) equals k | 0x46, so the offset is the key with bits
                    // 0x46 set. For example, key 0x10 gives offset 0x56.
                    apkPath = (String) fileClass.getMethod(decodeString(getterKey,
                                    (short) (getterKey ^ 0x46 | getterKey & 0x46), (byte) table[412]), (Class<?>[]) null)
                            .invoke(file, (Object[]) null);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception ex) {
                        continue;
                    }
                }
                // The URL spec is assembled as decoded prefix, then the file path, then a decoded
                // separator, then resourceName kept whole.
                builder.append(apkPath);
                byte separatorKey = (byte) 87;
                mixed = flowState + 119;
                enabled = mixed % 128;
                String spec;
                try {
                    if (mixed % 2 == 0) {
                        // Both branches use key 87 and offset 101. Only the seed, table[107] or
                        // table[77], depends on flowState + 119.
                        builder.append(decodeString(separatorKey, (short) 101, (byte) table[107]));
                    } else {
                        builder.append(decodeString(separatorKey, (short) 101, (byte) table[77]));
                    }
                    spec = builder.append(resourceName).toString();
                } catch (Exception ex) {
                    continue;
                }
                URL url;
                try {
                    Object[] constructorArgs = {spec};
                    int seed = enabled;
                    flowState = (seed + 101) % 128;
                    byte urlKey = table[361];
                    short urlOffset = 101;
                    byte urlSeed = table[499];
                    mixed = (seed ^ 0xf) + ((seed & 0xf) << 1);
                    flowState = mixed % 128;
                    // The URL is built before the archive is opened, so a spec the constructor
                    // rejects skips the file even if the file holds the entry.
                    url = (URL) Class.forName(decodeString(urlKey, urlOffset, urlSeed))
                            .getDeclaredConstructor(String.class).newInstance(constructorArgs);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception ex) {
                        continue;
                    }
                }
                ZipEntry entry;
                // try-with-resources closes the archive whether or not the entry is found. An
                // archive that cannot be opened moves on to the next file.
                try (ZipFile archive = new ZipFile(file)) {
                    // Drops the first character of resourceName for the entry lookup, while the
                    // URL keeps the full name. An empty name throws here, which is caught and
                    // skips the file.
                    entry = archive.getEntry(resourceName.substring(1));
                } catch (Exception ex) {
                    continue;
                }
                // No matching entry in this archive, so the loop tries the next file.
                if (entry == null) {
                    mixed = (flowState & 0x49) + (flowState | 0x49);
                    enabled = mixed % 128;
                    continue;
                }
                // enabled + 111 chooses the outcome. An even total returns the URL; an odd total
                // throws NullPointerException, which the outer catch passes to rethrow.
                mixed = enabled + 111;
                flowState = mixed % 128;
                if (mixed % 2 != 0) {
                    throw new NullPointerException();
                }
                return url;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
