#!/usr/bin/env python3
"""Resource step of the build, run by Maven in generate-sources.

Maven puts no AAR on a class path and there is no Android SDK here, so this step:
  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into
     target/test-classes);
  2. copies each AAR's res/ and rewrites what Debian's aapt (v1) cannot read;
  3. runs aapt against Debian's framework-res.apk to make R for the app (eu.ixmero.kompass,
     and app.R, which some files import) and for every library, and the resources APK;
  4. writes com/android/tools/test_config.properties for Robolectric.
Usage: resources.py <target dir>
"""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'eu.ixmero.kompass'
EXTRA_APP_PACKAGES = ['app']

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
main_res = os.path.join(root, 'src/main/res')
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
assets = os.path.join(root, 'src/main/assets')
work = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources/r')
apk = os.path.join(target, 'resources.ap_')


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                    for entry in j.namelist():
                        # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                        if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                            continue
                        dest = os.path.join(out, entry)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(j.read(entry))


def qualifier_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > 29


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro\s+name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?',
                      r'<attr \1', m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def rewrite_any(text, macros):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def copy_res(src, dest, ids):
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*/*.xml')):
        with open(path, encoding='utf-8') as f:
            for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', f.read()):
                macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        if qualifier_too_new(folder):
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            text = rewrite_any(text, macros)
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


def package_of(manifest_text):
    return re.search(r'package="([^"]+)"', manifest_text).group(1)


def stamp_of(paths):
    h = hashlib.sha1()
    for p in paths:
        for dirpath, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for name in sorted(files):
                full = os.path.join(dirpath, name)
                if os.path.exists(full):
                    h.update(full.encode())
                    h.update(str(os.path.getmtime(full)).encode())
    h.update(open(__file__, 'rb').read())
    return h.hexdigest()


def main():
    aars = {'main': sorted(glob.glob(os.path.join(target, 'aars/main/*.aar'))),
            'test': sorted(glob.glob(os.path.join(target, 'aars/test/*.aar')))}
    main_aars = set(os.path.basename(a) for a in aars['main'])
    aars['test'] = [a for a in aars['test'] if os.path.basename(a) not in main_aars]

    stamp = stamp_of([main_res, manifest, assets] + aars['main'] + aars['test'])
    stamp_file = os.path.join(target, 'resources.stamp')
    if (os.path.exists(stamp_file) and open(stamp_file).read() == stamp
            and os.path.exists(os.path.join(target, 'classes', 'androidx'))):
        return

    for kind, out in (('main', 'classes'), ('test', 'test-classes')):
        for aar in aars[kind]:
            unpack_classes(aar, os.path.join(target, out))

    shutil.rmtree(work, ignore_errors=True)
    ids, res_dirs, packages = set(), [], []
    for aar in aars['main']:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if not any(n.startswith('res/') for n in names):
                continue
            raw = os.path.join(work, 'raw', name)
            z.extractall(raw, [n for n in names if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        dest = os.path.join(work, 'res', name)
        copy_res(os.path.join(raw, 'res'), dest, ids)
        res_dirs.append(dest)
        r_txt = os.path.join(raw, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(package_of(open(os.path.join(raw, 'AndroidManifest.xml'), encoding='utf-8').read()))
    for dirpath, _, files in os.walk(main_res):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(dirpath, f), encoding='utf-8').read()))
    ids_dir = os.path.join(work, 'ids/values')
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', main_res, '-S', os.path.dirname(ids_dir)]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in packages + EXTRA_APP_PACKAGES if p != APP_PACKAGE]
    cmd += ['--extra-packages', ':'.join(sorted(set(extra))), '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)

    config_dir = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    with open(stamp_file, 'w') as f:
        f.write(stamp)


main()
