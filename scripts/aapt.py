# Builds the resources: merges each unpacked AAR (target/aar/<name>/) with src/main/res through Debian aapt v1,
# after patching what aapt v1 cannot read in newer library resources, and writes R for the app and every library
# package into target/generated-sources/r and the resource package into target/resources.ap_.
# -I is android-all 14 (aapt reads it, and unlike framework-res.apk of API 29 it holds android:lStar, whose R field
# Material reads at run time).
import re,glob,os,shutil,subprocess,sys
# copy each AAR's res into target/libres/<name>, patch for aapt v1, collect packages
shutil.rmtree('target/libres',ignore_errors=True)
pk=[]; dirs=[]
for d in sorted(glob.glob('target/aar/*')):
    m=re.search(r'package="([^"]+)"',open(d+'/AndroidManifest.xml').read()); pk.append(m.group(1))
    if os.path.isdir(d+'/res') and os.listdir(d+'/res'):
        t='target/libres/'+os.path.basename(d); shutil.copytree(d+'/res',t); dirs.append(t)
macros={}
for f in glob.glob('target/libres/*/values*/*.xml'):
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>',open(f,encoding='utf-8').read(),re.S): macros[m.group(1)]=m.group(2).strip()
for d in glob.glob('target/libres/*/*'):
    if re.search(r'-v(3[1-9]|[4-9]\d)\b',d): shutil.rmtree(d)
fractions=set()
for f in glob.glob('target/libres/*/*/*.xml'):
    s=open(f,encoding='utf-8').read(); o=s
    s=re.sub(r'\s*<macro name="[^"]+">.*?</macro>','',s,flags=re.S)
    # android:lStar stays: the -I below holds it
    s=re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>',r'<attr name="\1"/>',s)
    for _ in range(3): s=re.sub(r'@macro/([A-Za-z0-9_]+)',lambda m: macros[m.group(1)],s)
    def fr(m): fractions.add(m.group(1)); return f'<item name="{m.group(1)}" type="fraction">{m.group(2)}%</item>'
    s=re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>',fr,s)
    s=re.sub(r'<id name="([^"]+)"\s*/>',r'<item type="id" name="\1"/>',s)
    if '/layout' in f: s=s.replace('"@id/','"@+id/')
    def dedup(m):
        seen=set(); out=[]
        for line in m.group(0).split('\n'):
            mm=re.search(r'<attr name="([^"]+)"\s*/>',line)
            if mm and mm.group(1) in seen: continue
            if mm: seen.add(mm.group(1))
            out.append(line)
        return '\n'.join(out)
    s=re.sub(r'<declare-styleable.*?</declare-styleable>',dedup,s,flags=re.S)
    if s!=o: open(f,'w',encoding='utf-8').write(s)
for f in glob.glob('target/libres/*/*/*.xml'):
    s=open(f,encoding='utf-8').read(); o=s
    for n in fractions: s=s.replace('@dimen/'+n,'@fraction/'+n)
    if s!=o: open(f,'w',encoding='utf-8').write(s)
shutil.copy('src/main/AndroidManifest.xml','target/AndroidManifest.xml')
gen='target/generated-sources/r'
shutil.rmtree(gen,ignore_errors=True); os.makedirs(gen)
# aapt v1 knows no navigation resource type: the graphs go in as xml resources, and R gets a
# navigation class with the same ids, so R.navigation.* and @navigation/ keep working.
shutil.rmtree('target/appres',ignore_errors=True); shutil.copytree('src/main/res','target/appres')
graphs=[os.path.splitext(os.path.basename(f))[0] for f in glob.glob('target/appres/navigation/*.xml')]
if graphs:
    os.makedirs('target/appres/xml',exist_ok=True)
    for f in glob.glob('target/appres/navigation/*.xml'): shutil.move(f,'target/appres/xml/')
    shutil.rmtree('target/appres/navigation')
for f in glob.glob('target/appres/*/*.xml'):
    s=open(f,encoding='utf-8').read()
    if '@navigation/' in s: open(f,'w',encoding='utf-8').write(s.replace('@navigation/','@xml/'))
cmd=['aapt','package','-f','-m','-M','src/main/AndroidManifest.xml','-S','target/appres']+sum([['-S',d] for d in dirs],[])+['--auto-add-overlay','--extra-packages',':'.join(sorted(set(pk))),'-I','target/android-all-14.jar','-J',gen,'-F','target/resources.ap_']
r=subprocess.run(cmd)
if r.returncode: sys.exit(r.returncode)
for f in glob.glob(gen+'/**/R.java',recursive=True):
    s=open(f,encoding='utf-8').read()
    m=re.search(r'public static final class xml \{(.*?)\n    \}',s,re.S)
    if not m or not graphs: continue
    ids=[l for l in m.group(1).split('\n') if re.search(r'int ('+'|'.join(graphs)+')=',l)]
    s=s.replace('public static final class xml {','public static final class navigation {'+'\n'.join(ids)+'\n    }\n    public static final class xml {',1)
    open(f,'w',encoding='utf-8').write(s)
