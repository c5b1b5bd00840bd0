#!/usr/bin/env python3
"""Writes the flat dependency list (resolve.py's output) into pom.xml between the deps markers.
Jars go on the class path as they are; each AAR is copied (dependency:copy), and build/prepare.sh
unpacks it and puts its classes into target/classes, where the compilers and the tests find them. Run: python3 resolve.py roots.txt > flat.txt && python3 genpom.py"""
import re, os
SKIP = {'org.json:json', 'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
        'org.jetbrains.kotlin:kotlin-stdlib-jdk8', 'com.google.guava:listenablefuture', 'androidx.compose:compose-bom'}
here = os.path.dirname(os.path.abspath(__file__))
rows = [l.strip().split(':') for l in open(os.path.join(here, 'flat.txt')) if l.strip()]
deps, items = [], []
for g, a, v, ext, _ in rows:
    if f'{g}:{a}' in SKIP: continue
    if ext == 'jar':
        deps.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    else:
        items.append(f'              <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'<type>aar</type><destFileName>{g}-{a}.aar</destFileName></artifactItem>')
pom = os.path.join(here, '..', '..', 'pom.xml')
s = open(pom).read()
s = re.sub(r'(<!-- deps:begin -->\n).*?(\s*<!-- deps:end -->)', lambda m: m.group(1) + '\n'.join(deps) + m.group(2), s, flags=re.S)
s = re.sub(r'(<!-- aars:begin -->\n).*?(\s*<!-- aars:end -->)', lambda m: m.group(1) + '\n'.join(items) + m.group(2), s, flags=re.S)
open(pom, 'w').write(s)
