#!/usr/bin/env python3
"""Drops the res folders for API levels above Debian's framework-res (29), then rewrites an AAR's res/values XML in place into the form that Debian's aapt (aapt1) reads:
<id name=".."/> becomes <item type="id" name=".."/>, <macro> elements (an aapt2 feature) go, their uses taking their values, an id that a
layout names before it is declared is declared where it is named, a percentage dimen becomes a
float, and
framework attributes newer than it are left out, and an
attribute named twice in one declare-styleable is kept once, and a framework attribute
(android:...) loses the format that it may not redeclare. Usage: aapt-res.py RES_DIR..."""
import glob, re, shutil, subprocess, sys
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
known = set(re.findall(r'android:attr/(\w+)', subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK],
                                                              capture_output=True, text=True).stdout))
def unknown(name): return name not in known
for d in sys.argv[1:]:
    for sub in glob.glob(f'{d}/*-v[0-9]*'):
        v = re.search(r'-v(\d+)(?:-|$)', sub)
        if v and int(v.group(1)) > 29: shutil.rmtree(sub)
    macros = {}
    for path in glob.glob(f'{d}/values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
    for path in glob.glob(f'{d}/*/*.xml'):
        s = open(path, encoding='utf-8').read()
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if '/values' not in path: t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), t)
        t = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), t)
        t = re.sub(r'<item name="android:(\w+)">[^<]*</item>', lambda m: '' if unknown(m.group(1)) else m.group(0), t)
        if t != s: open(path, 'w', encoding='utf-8').write(t)
    for path in glob.glob(f'{d}/values*/*.xml'):
        s = open(path, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                   lambda m: f'<item name="{m.group(1)}" type="dimen" format="float">{float(m.group(2)) / 100}</item>', t)
        t = re.sub(r'<macro\b[^>]*/>', '', t)
        t = re.sub(r'<macro\b[^>]*>.*?</macro>', '', t, flags=re.S)
        def dedupe(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen: continue
                if a: seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        t = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, t, flags=re.S)
        if t != s: open(path, 'w', encoding='utf-8').write(t)
