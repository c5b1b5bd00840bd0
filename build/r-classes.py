#!/usr/bin/env python3
"""Writes an R class for each AAR's package, as the Android build does for libraries: the symbols that the AAR's
R.txt lists, with the values that aapt gave the app (R.txt of the app's resources). A styleable index of a
framework attribute that aapt left out (newer than Debian's framework-res) takes its non-framework twin's, if any.
Usage: r-classes.py APP_R_TXT OUT_DIR AAR_DIR..."""
import os, re, sys
app_txt, out = sys.argv[1], sys.argv[2]
values = {}
for line in open(app_txt):
    kind, typ, name, val = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, val)
def java(pkg, rows):
    by_type = {}
    for kind, typ, name in rows:
        v = values.get((typ, name))
        if v is None and typ == 'styleable' and kind == 'int':
            v = values.get((typ, re.sub(r'_android_', '_', name)), ('int', '-1'))
        if v is None: v = (kind, '{ }' if kind == 'int[]' else '0')
        by_type.setdefault(typ, []).append(f'    public static final {v[0]} {name} = {v[1]};')
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(ls) + '\n  }\n' for t, ls in sorted(by_type.items()))
    return f'package {pkg};\n\npublic final class R {{\n{body}}}\n'
for aar in sys.argv[3:]:
    manifest, rtxt = os.path.join(aar, 'AndroidManifest.xml'), os.path.join(aar, 'R.txt')
    if not (os.path.exists(manifest) and os.path.exists(rtxt)): continue
    m = re.search(r'package="([^"]+)"', open(manifest).read())
    rows = [l.split(' ', 3)[:3] for l in open(rtxt) if l.strip()]
    if not m or not rows: continue
    path = os.path.join(out, *m.group(1).split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(java(m.group(1), rows))
