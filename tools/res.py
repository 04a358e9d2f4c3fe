#!/usr/bin/env python3
"""Resource pipeline for Debian's aapt (v1), called by the Maven build.

  res.py libs <unpacked-aars> <out>
      Copies each AAR's res/ to <out>/<aar>/ with the rewrites aapt v1 needs, and lists the
      AARs' packages in <out>/packages.txt.
  res.py link <manifest> <app-res> <libs-out> <sources> <gen> <apk> <test-config> <assets> <java>
      Links the app's res and the AARs' res into one resource table (<apk>), writes R.java
      for every package whose code uses its R (given R.java files are left as they are), and
      the test config that hands the table to Robolectric. The ids of the given R.java files
      under <java> are declared in the app's values/public.xml and checked against the table.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
R_USE = re.compile(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|anim|animator|'
                   r'array|raw|xml|mipmap|menu|bool|integer|navigation|font|plurals|interpolator|transition)\b')


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)


def libs(unpacked, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    packages = []
    for name in sorted(os.listdir(unpacked)):
        aar = os.path.join(unpacked, name)
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if os.path.isfile(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            r_txt = os.path.join(aar, 'R.txt')
            if m and os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
                packages.append(m.group(1))
        res = os.path.join(aar, 'res')
        if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
            continue
        shutil.copytree(res, os.path.join(out, name))
        for folder in os.listdir(os.path.join(out, name)):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(out, name, folder)):
                    path = os.path.join(out, name, folder, f)
                    with open(path, encoding='utf-8') as fh:
                        text = fh.read()
                    with open(path, 'w', encoding='utf-8') as fh:
                        fh.write(rewrite_values(text))
    with open(os.path.join(out, 'packages.txt'), 'w') as fh:
        fh.write('\n'.join(packages) + '\n')


def resource_types(res_dirs):
    """Each resource type in res_dirs, with one resource name of it; and the types public.xml fixes."""
    types, fixed = {}, set()
    for d in res_dirs:
        for folder in sorted(os.listdir(d)):
            base = folder.split('-')[0]
            path = os.path.join(d, folder)
            if base != 'values':
                for f in sorted(os.listdir(path)):
                    types.setdefault(base, f.split('.')[0])
                continue
            for f in sorted(os.listdir(path)):
                for e in ET.parse(os.path.join(path, f)).getroot():
                    tag, name = e.tag, e.get('name')
                    if tag == 'public':
                        fixed.add(e.get('type'))
                    elif name and tag not in ('declare-styleable', 'eat-comment', 'skip'):
                        tag = {'item': e.get('type'), 'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        types.setdefault(tag, name)
    return types, fixed


def pin_types(res_dirs, values_dir):
    """aapt v1 stops unless type 1 is attr or empty. The given R files put attr at 4, so every
    type gets a fixed id, and type 1 stays empty."""
    types, fixed = resource_types(res_dirs)
    free = (i for i in range(2, 0x100) if i not in (0x04, 0x06, 0x08, 0x09, 0x0c, 0x12, 0x15))
    with open(os.path.join(values_dir, 'public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<resources>\n')
        for t in sorted(set(types) - fixed):
            fh.write('    <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (t, types[t], next(free)))
        fh.write('</resources>\n')


def given_ids(java):
    """(class, name) -> id of every int field in the given R.java files."""
    ids = {}
    for root, _, files in os.walk(java):
        if 'R.java' in files:
            cls = None
            for line in open(os.path.join(root, 'R.java'), encoding='utf-8'):
                m = re.search(r'^\s*public static final class (\w+)', line)
                cls = m.group(1) if m else cls
                m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', line)
                if m and cls != 'styleable':
                    ids[(cls, m.group(1))] = int(m.group(2), 0)
    return ids


def r_packages(sources):
    """Packages whose code reads an R it doesn't hold as a given R.java."""
    wanted, given = set(), set()
    for root, _, files in os.walk(sources):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = pkg.group(1) if pkg else ''
            if f == 'R.java':
                given.add(pkg)
                continue
            imports = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
            wanted.update(imports)
            if not imports and R_USE.search(text):
                wanted.add(pkg)
    return wanted - given


def link(manifest, app_res, libs_out, sources, gen, apk, test_config, assets, java):
    res_dirs = [d for d in [app_res] if os.path.isdir(d)]
    res_dirs += [os.path.join(libs_out, d) for d in sorted(os.listdir(libs_out))
                 if os.path.isdir(os.path.join(libs_out, d))]
    # aapt v1 wants each id declared before a layout names it with @id/: declare them all.
    ids = set()
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    ids.update(ID_REF.findall(open(os.path.join(root, f), encoding='utf-8').read()))
    build = os.path.dirname(apk)
    ids_res = os.path.join(build, 'res-ids')
    shutil.rmtree(ids_res, ignore_errors=True)
    os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
    with open(os.path.join(ids_res, 'values', 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<resources>\n%s</resources>\n' % ''.join(
            '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    res_dirs.append(ids_res)
    pin_types(res_dirs, os.path.join(ids_res, 'values'))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-J', gen, '-F', apk]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)

    r_java = os.path.join(gen, 'R.java')
    text = open(r_java, encoding='utf-8').read()
    os.remove(r_java)
    table, cls = {}, None
    for line in text.splitlines():
        m = re.search(r'^\s*public static final class (\w+)', line)
        cls = m.group(1) if m else cls
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if m:
            table[(cls, m.group(1))] = int(m.group(2), 16)
    wrong = ['%s.%s' % k for k, v in given_ids(java).items() if table.get(k) != v]
    if wrong:
        sys.exit('res.py: the table does not hold these given R ids: ' + ', '.join(sorted(wrong)))
    app_package = re.search(r'^package\s+([\w.]+);', text, re.M).group(1)
    packages = {app_package} | r_packages(sources)
    packages.update(p.strip() for p in open(os.path.join(libs_out, 'packages.txt')) if p.strip())
    for pkg in sorted(packages):
        folder = os.path.join(gen, *pkg.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write(re.sub(r'^package\s+[\w.]+;', 'package %s;' % pkg, text, count=1, flags=re.M))

    os.makedirs(os.path.dirname(test_config), exist_ok=True)
    with open(test_config, 'w', encoding='utf-8') as fh:
        fh.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        fh.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        if os.path.isdir(assets):
            fh.write('android_merged_assets=%s\n' % os.path.abspath(assets))
        fh.write('android_custom_package=%s\n' % app_package)


if __name__ == '__main__':
    {'libs': libs, 'link': link}[sys.argv[1]](*sys.argv[2:])
