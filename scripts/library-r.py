#!/usr/bin/env python3
"""Writes R.java for each library package: the symbols of the library's own R.txt, with the ids that
aapt gave them in the app's resource table (the app's R.txt). Libraries that share a package share
one R. Usage: library-r.py APP_R_TXT AAR_DIR OUT_DIR"""
import collections, os, re, sys

app_txt, aar_dir, out_dir = sys.argv[1:4]
LINE = re.compile(r'(int(?:\[\])?) (\w+) (\w+) (.*)')
app = {}
for line in open(app_txt):
    m = LINE.match(line.strip())
    if m:
        app[(m.group(2), m.group(3))] = (m.group(1), m.group(4))

symbols = collections.defaultdict(set)
for lib in sorted(os.listdir(aar_dir)):
    r_txt = os.path.join(aar_dir, lib, 'R.txt')
    manifest = os.path.join(aar_dir, lib, 'AndroidManifest.xml')
    if not (os.path.isfile(r_txt) and os.path.isfile(manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if not package:
        continue
    for line in open(r_txt):
        m = LINE.match(line.strip())
        if m and (m.group(2), m.group(3)) in app:
            symbols[package.group(1)].add((m.group(2), m.group(3)))

for package, names in symbols.items():
    by_type = collections.defaultdict(list)
    for kind, name in sorted(names):
        by_type[kind].append(name)
    lines = [f'package {package};', '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append(f'  public static final class {kind} {{')
        for name in by_type[kind]:
            java_type, value = app[(kind, name)]
            if java_type == 'int[]':
                value = 'new int[] ' + value
            lines.append(f'    public static final {java_type} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')
