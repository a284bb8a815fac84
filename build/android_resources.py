#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied, puts their classes on the
class path, links the app's and the libraries' resources with Debian's aapt (v1) and writes
Robolectric's test_config.properties.  Usage: android_resources.py <target dir> <app package>"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target, app_package = os.path.abspath(sys.argv[1]), sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out_dir = os.environ.get('AAPT_OUT', target)

if not shutil.which('aapt') or not os.path.exists(FRAMEWORK):
    subprocess.run('apt-get update -qq && apt-get install -y -qq aapt android-framework-res',
                   shell=True, check=True)


def unpack(aar_dir, classes_dir, unpacked):
    """Extracts each AAR; its classes.jar and libs/*.jar go into classes_dir. Returns (res dirs, packages)."""
    res_dirs, packages = [], []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        dest = os.path.join(unpacked, os.path.basename(aar)[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            fix_resources(os.path.join(dest, 'res'))
        for jar in [] if 'AAPT_OUT' in os.environ else [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/')])
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))
    return res_dirs, packages


def fix_resources(res):
    """Rewrites what aapt v1 cannot read in newer library resources."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        if re.search(r'-v3\d', d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = glob.glob(os.path.join(res, 'values*', '*.xml'))
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for f in files:
        text = open(f, encoding='utf-8').read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

        def no_format(m):
            return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', no_format, text, flags=re.S)
        open(f, 'w', encoding='utf-8').write(text)
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            open(f, 'w', encoding='utf-8').write(text)


unpacked = os.path.join(target, 'aar-unpacked')
lib_res, packages = unpack(os.path.join(target, 'aars'), os.path.join(target, 'classes'), unpacked)
unpack(os.path.join(target, 'test-aars'), os.path.join(target, 'test-classes'), unpacked)

# aapt v1 resolves @id/x only after x is declared: declare every library @+id once
ids = set()
for res in lib_res:
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(f, encoding='utf-8', errors='replace').read()))
extra = os.path.join(target, 'extra-ids', 'values')
os.makedirs(extra, exist_ok=True)
with open(os.path.join(extra, 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join(f'<item name="{i}" type="id"/>\n' for i in sorted(ids)) + '</resources>\n')

packages += ['com.yodo1.mas', 'com.yodo1.mas.full', app_package + '.videoprojector.screenmirroring']
gen = os.path.join(out_dir, 'generated-sources', 'aapt')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(out_dir, 'app-resources.apk')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen, '-F', apk,
       '--extra-packages', ':'.join(p for p in dict.fromkeys(packages) if p != app_package)]
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    cmd += ['-A', os.path.join(root, 'src/main/assets')]
cmd += ['-S', os.path.join(root, 'src/main/res')]
for res in lib_res:
    cmd += ['-S', res]
cmd += ['-S', os.path.dirname(extra)]
subprocess.run(cmd, check=True)

# The tree's own androidx/cardview/R.java (an id table) is kept out of javac by the pom, and that
# exclude also hides the generated one: compile the generated CardView R here.
cardview_r = os.path.join(gen, 'androidx', 'cardview', 'R.java')
if 'AAPT_OUT' not in os.environ and os.path.exists(cardview_r):
    subprocess.run(['javac', '-nowarn', '-d', os.path.join(target, 'classes'), cardview_r], check=True)

props = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={os.path.join(root, "src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={os.path.join(target, "app-resources.apk")}\n'
            f'android_custom_package={app_package}\n')
