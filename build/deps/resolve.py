#!/usr/bin/env python3
"""Dev-time resolver: Gradle module metadata first, then POM. Prints flat artifact list."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET, concurrent.futures as cf
CENTRAL = 'https://repo.maven.apache.org/maven2'
CACHE = '/tmp/resolve-cache'
os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    loc = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(loc):
        d = open(loc, 'rb').read()
        return None if d == b'__404__' else d
    try:
        d = urllib.request.urlopen(CENTRAL + '/' + path, timeout=30).read()
    except Exception as e:
        d = None
    open(loc, 'wb').write(d if d is not None else b'__404__')
    return d
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            rank = 0 if re.match(r'(alpha|beta|rc|dev|m\d)', p.lower()) else 1
            out.append((rank, 0, p))
    out.append((1.5, 0, ''))
    return out
def base(g, a, v): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
def ver_of(dv):
    if isinstance(dv, str): return dv
    for k in ('strictly', 'requires', 'prefers'):
        if k in dv: return dv[k]
    return None
def pick_variant(mod):
    vs = mod.get('variants', [])
    def attrs(v): return v.get('attributes', {})
    cands = [v for v in vs if attrs(v).get('org.gradle.usage') in ('java-runtime', 'java-api')
             and attrs(v).get('org.gradle.category', 'library') == 'library'
             and 'org.gradle.docstype' not in attrs(v)]
    def score(v):
        a = attrs(v); n = v['name'].lower(); s = 0
        pt = a.get('org.jetbrains.kotlin.platform.type')
        if pt == 'androidJvm': s += 100
        elif pt == 'jvm': s += 50
        elif pt is None: s += 40
        else: s -= 1000
        if 'debug' in n: s -= 30
        if a.get('org.gradle.usage') == 'java-runtime': s += 5
        if 'test' in n or 'fixtures' in n: s -= 500
        if a.get('org.gradle.jvm.environment') == 'android': s += 10
        if a.get('org.gradle.jvm.environment') == 'standard-jvm' and pt is None: s += 2
        return s
    cands.sort(key=score, reverse=True)
    return cands[0] if cands and score(cands[0]) > -100 else None
def info(g, a, v):
    """-> (kind, ext, deps, redirect) kind: 'mod'|'pom'"""
    m = fetch(base(g, a, v) + '.module')
    if m:
        mod = json.loads(m)
        var = pick_variant(mod)
        if var is None: return ('mod', None, [], None)
        if 'available-at' in var:
            at = var['available-at']
            return ('mod', None, [], (at['group'], at['module'], at['version']))
        files = var.get('files', [])
        ext = None
        for f in files:
            if f['name'].endswith('.aar'): ext = 'aar'
            elif f['name'].endswith('.jar') and ext is None: ext = 'jar'
        deps = []
        for d in var.get('dependencies', []):
            dv = ver_of(d.get('version', {}))
            if dv: deps.append((d['group'], d['module'], dv))
        return ('mod', ext, deps, None)
    p = fetch(base(g, a, v) + '.pom')
    if p is None:
        md = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
        if md:
            vs = [x for x in re.findall(r'<version>([^<]+)</version>', md.decode()) if not re.search(r'(alpha|beta|rc|dev)', x.lower())]
            hi = sorted([x for x in vs if vkey(x) > vkey(v)], key=vkey)
            lo = sorted([x for x in vs if vkey(x) < vkey(v)], key=vkey)
            alt = hi[0] if hi else (lo[-1] if lo else None)
            if alt: return ('mod', None, [], (g, a, alt))
        return ('missing', None, [], None)
    txt = re.sub(r'xmlns="[^"]+"', '', p.decode('utf-8', 'replace'), count=1)
    root = ET.fromstring(txt.encode())
    pk = (root.findtext('packaging') or 'jar').strip()
    ext = 'aar' if pk == 'aar' else ('jar' if pk in ('jar', 'bundle') else None)
    deps = []
    props = {'project.version': v, 'pom.version': v}
    for pr in root.findall('properties/*'): props[pr.tag] = (pr.text or '').strip()
    def sub(s): return re.sub(r'\$\{([^}]+)\}', lambda mm: props.get(mm.group(1), mm.group(0)), s or '')
    for d in root.findall('dependencies/dependency'):
        sc = (d.findtext('scope') or 'compile').strip()
        if sc not in ('compile', 'runtime'): continue
        if (d.findtext('optional') or '').strip() == 'true': continue
        dg, da, dvv = sub(d.findtext('groupId')), sub(d.findtext('artifactId')), sub(d.findtext('version'))
        if not dvv or '$' in dvv: deps.append((dg, da, None)); continue
        dvv = dvv.strip('[]()').split(',')[0]
        deps.append((dg, da, dvv))
    return ('pom', ext, deps, None)
def main():
    roots = [l.split()[0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    best = {}  # (g,a) -> v
    pending = [tuple(r.split(':')) for r in roots]
    forced = {(g, a): v for g, a, v in pending}
    results = {}
    nover = set()
    dead = set()
    while pending:
        batch = []
        for t in pending:
            force = t[0] == '!'
            g, a, v = t[1:] if force else t
            if force:
                batch.append((g, a, v)); continue
            if v is None: nover.add((g, a)); continue
            cur = best.get((g, a))
            if (g, a, v) in dead: continue
            if cur is not None and vkey(cur) >= vkey(v) and (g, a, cur) not in dead: continue
            best[(g, a)] = v
            batch.append((g, a, v))
        pending = []
        with cf.ThreadPoolExecutor(16) as ex:
            for (g, a, v), r in zip(batch, ex.map(lambda t: info(*t), batch)):
                results[(g, a, v)] = r
                kind, ext, deps, redir = r
                if redir and redir[:2] == (g, a):
                    dead.add((g, a, v)); best[(g, a)] = redir[2]; results.pop((g, a, v), None)
                    dead.discard(redir); pending.append(('!',) + redir)
                elif redir: pending.append(redir)
                pending.extend(deps)
    out = []
    for (g, a), v in sorted(best.items()):
        kind, ext, deps, redir = results[(g, a, v)]
        if redir or ext is None: continue
        out.append(f"{g}:{a}:{v}:{ext}:{kind}")
    print('\n'.join(out))
    for g, a in sorted(nover - set(best)): print(f"#nover {g}:{a}", file=sys.stderr)
    for (g, a), v in sorted(best.items()):
        if results[(g, a, v)][0] == 'missing': print(f"#missing {g}:{a}:{v}", file=sys.stderr)
main()
