/*
 * Keeps a per-language promo catalog and its icons in the app cache directory and turns them into
 * a PromoCard. requestRefresh, gated by nextRetryTime and the loading flag, runs refreshCatalog on
 * the low-priority network thread. That method downloads the catalog when it is missing or a day
 * old, deletes other catalogs and any icons the catalog no longer lists, and fetches at most one
 * missing icon per call. pickPromo does no network work: it loads the parsed catalog through the
 * mtime-keyed memory cache, keeps entries that are not installed and have an icon on disk, and
 * makes a weighted pick. Both sides share the files, nextRetryTime and the bitmap LRU, which is
 * only touched under its own lock.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import promo.PromoCard;

/**
 * Picks a single cross-promotion entry from a remote catalog cached on disk.
 */
public abstract class FamilyPromo {
    public static final ExecutorService readExecutor = Executors.newSingleThreadExecutor(new PriorityThreadFactory("family-promo-read", 0));
    /**
     * Single thread, so refresh ticks never overlap; priority flag 0 gives the thread
     * Thread.MIN_PRIORITY.
     */
    public static final ExecutorService networkExecutor = Executors.newSingleThreadExecutor(new PriorityThreadFactory("family-promo-net", 0));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by both weighted picks: the promo to show and the icon to download next.
     */
    public static final Random random = new Random();
    /**
     * Set by requestRefresh's compareAndSet and cleared by StartupTask kind 0 after refreshCatalog
     * returns or throws, so at most one refresh is queued or running at a time.
     */
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Wall-clock millis before which requestRefresh does nothing; 0 means no wait. refreshCatalog
     * pushes it out a day when no icon is missing, and pickPromo resets it after a bad icon.
     */
    public static volatile long nextRetryTime = 0L;
    /**
     * Access order true makes get() move the entry to the end, so BitmapLruCache evicts the least
     * recently used bitmap; every access goes through synchronized(cache) because in this mode
     * even get() changes the map.
     */
    public static final BitmapLruCache bitmapCache = new BitmapLruCache(4, 0.75F, true);
    public static volatile String cachedIconKey;
    /**
     * 86,400,000 ms; gates both the catalog download and nextRetryTime.
     */
    private static final long REFRESH_INTERVAL_MS = 24L * 60L * 60L * 1000L;
    /**
     * Limit applied to the decompressed icon body in download, 262,144 bytes.
     */
    private static final int ICON_MAX_BYTES = 256 * 1024;

    /**
     * 65,536 bytes; bounds both the catalog download and the file size loadCatalog accepts.
     */
    private static final int CATALOG_MAX_BYTES = 64 * 1024;

    // Read once: the system property "familypromo.host" points both downloads at another host (a test's catalog server).
    private static final String HOST = System.getProperty("familypromo.host", "https://vendor.example");
    /**
     * Catalog requests append the language and .json, e.g. language de gives HOST +
     * "/housead/v1/catalog.de.json".
     */
    private static final String CATALOG_BASE = HOST + "/housead/v1/catalog.";

    /**
     * This list, cachedToken and cachedLanguage are written separately without a lock, so a reader
     * may see a mix of them and then reparse.
     */
    public static volatile java.util.ArrayList cachedApps;
    /**
     * Equals file.lastModified() * 31 + file.length() of the file last parsed.
     */
    public static volatile long cachedToken;
    /**
     * Holds the catalog file name, e.g. catalog-de.json, not a bare language code, so a locale
     * change also forces a reparse.
     */
    public static volatile String cachedLanguage;

    /**
     * mkdirs returns false when the directory already exists, which is why its result is ignored;
     * a real failure surfaces later as missing files or a failed write.
     */
    public static File cacheDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "familypromo");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir;
    }

    /**
     * Primary locale's language in lower case, with the legacy codes in, iw, ji and tl mapped to
     * id, he, yi and fil; empty gives en. The result names both the catalog file and the catalog
     * URL.
     */
    public static String languageCode(Context context) {
        String lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        if (lang == null || lang.isEmpty()) return "en";
        lang = lang.toLowerCase(Locale.US);
        if ("in".equals(lang)) return "id";
        if ("iw".equals(lang)) return "he";
        if ("ji".equals(lang)) return "yi";
        if ("tl".equals(lang)) return "fil";
        return lang;
    }

    /**
     * Throws JSONException when the body is not a JSON object and returns an empty list when it
     * has no apps array; otherwise it keeps, in catalog order, only rows that pass the checks
     * below.
     */
    public static java.util.ArrayList parseCatalog(byte[] raw) throws java.io.UnsupportedEncodingException, org.json.JSONException {
        final String json = new String(raw, "UTF-8");
        final JSONArray apps = new JSONObject(json).optJSONArray("apps");
        final java.util.ArrayList result = new java.util.ArrayList();
        if (apps == null) {
            return result;
        }

        for (int idx = 0; idx < apps.length(); idx++) {
            JSONObject object = apps.optJSONObject(idx);
            // Non-object array items are skipped rather than failing the whole catalog.
            if (object == null) {
                continue;
            }

            PromoEntry entry = new PromoEntry();
            entry.packageName = object.optString("pkg", "");
            entry.name = object.optString("name", "");
            entry.subtitle = object.optString("sub", "");
            entry.tag = object.optString("tag", "");
            entry.iconHash = object.optString("h", "");
            entry.icon = object.optString("icon", "");

            // url gates: must be https on the promo host, length <= 256, no backslash.
            String urlRaw = object.optString("url", "");
            String urlOk = "";
            // A url failing any check becomes an empty string instead of dropping the row, so the
            // entry can still be promoted.
            if (urlRaw != null
                    && (urlRaw.startsWith("https://vendor.example/")
                    || urlRaw.startsWith("https://www.vendor.example/"))
                    && urlRaw.length() <= 256
                    && urlRaw.indexOf('\\') < 0) {
                urlOk = object.optString("url", "");
            }
            entry.url = urlOk;

            // Defaults to 10 when w is absent; pickWeighted counts anything below 1 as 1.
            entry.weight = object.optInt("w", 10);

            // drop a row missing any required field.
            if (entry.packageName.isEmpty() || entry.name.isEmpty() || entry.iconHash.isEmpty()) {
                continue;
            }

            // icon gate: must look like <key>.webp, length bounds, key [a-z0-9_-].
            String icon = entry.icon;
            // ".webp" alone (length 5) is rejected, so the key has at least one char; with the
            // 64-char cap it has at most 59.
            if (icon == null || !icon.endsWith(".webp") || icon.length() <= 5 || icon.length() > 64) {
                continue;
            }
            String key = icon.substring(0, icon.length() - 5);
            boolean validKey = true;
            // Only a-z, 0-9, _ and - are allowed, so "App1.webp" is dropped for the capital A.
            for (int kIdx = 0; kIdx < key.length(); kIdx++) {
                char ch = key.charAt(kIdx);
                if (!((ch >= 'a' && ch <= 'z'))
                        && !((ch >= '0' && ch <= '9'))
                        && ch != '_'
                        && ch != '-') {
                    validKey = false;
                    break;
                }
            }
            if (!validKey) {
                continue;
            }

            result.add(entry);
        }
        return result;
    }

    /**
     * Loads + parses the catalog once per file mtime, caching the parsed list.
     */
    public static List loadCatalog(Context context) {
        // Returns null when the catalog file does not exist. A bad size, a short read or malformed
        // JSON is rethrown unchecked through sneakyThrow, so callers see it without a throws
        // clause.
        try {
            File file = FamilyPromo.catalogFile(context);
            if (!file.exists()) {
                FamilyPromo.cachedApps = null;
                return null;
            }
            // mtime/length token: the parsed list is reused until the file changes.
            final String langToken = file.getName();
            // Example: lastModified 1,000 and length 200 give 31,200; rewriting the file normally
            // changes the mtime and so the token.
            final long token = file.lastModified() * 31L + file.length();

            final java.util.ArrayList memCache = FamilyPromo.cachedApps;
            if (memCache != null
                    && token == FamilyPromo.cachedToken
                    && langToken.equals(FamilyPromo.cachedLanguage)) {
                return memCache;
            }
            long size = file.length();
            // An empty file or one over 65,536 bytes is refused before allocating, which also
            // keeps the int cast below in range.
            if (size <= 0L || size > CATALOG_MAX_BYTES) {
                throw new Exception("bad cache size: " + size);
            }
            final byte[] data = new byte[(int) size];
            final FileInputStream stream = new FileInputStream(file);
            Throwable error = null;
            try {
                int pos = 0;
                // read may return fewer bytes than asked, so it loops until the buffer is full or
                // EOF (-1); a file that shrank after length() was taken ends as a short read.
                while (pos < data.length) {
                    int n = stream.read(data, pos, data.length - pos);
                    if (n < 0) break;
                    pos += n;
                }
                if (pos != data.length) {
                    throw new Exception("short read");
                }
            } catch (Throwable e) {
                error = e;
            } finally {
                // On failure the stream is still closed, a close error is attached as suppressed,
                // and the first error is rethrown to the outer catch.
                if (error != null) {
                    try { stream.close(); } catch (Throwable ee) { error.addSuppressed(ee); }
                    throw error;
                }
                stream.close();
            }
            final java.util.ArrayList parsed = parseCatalog(data);
            FamilyPromo.cachedApps = parsed;
            FamilyPromo.cachedToken = token;
            FamilyPromo.cachedLanguage = langToken;
            return parsed;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    public static File catalogFile(Context context) {
        // One file per language, e.g. catalog-en.json, inside the promo cache directory.
        return new File(
                FamilyPromo.cacheDirectory(context), "catalog-" + FamilyPromo.languageCode(context) + ".json");
    }

    /**
     * Icons live in an icon subdirectory, named by the sanitized key, e.g. key ab-12 gives
     * icon/ab12.webp.
     */
    public static File iconFile(Context context, String key) {
        File iconDir = new File(cacheDirectory(context), "icon");
        //noinspection ResultOfMethodCallIgnored
        iconDir.mkdirs();
        return new File(iconDir, sanitizeKey(key) + ".webp");
    }

    /**
     * Keeps only ASCII letters and digits, so a_b-1 becomes ab1; a key with none of them maps to
     * x.
     */
    public static String sanitizeKey(String key) {
        StringBuilder sb = new StringBuilder(key.length());
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if ((c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9')) {
                sb.append(c);
            }
        }
        if (sb.length() == 0) return "x";
        return sb.toString();
    }

    /**
     * True when getPackageInfo throws NameNotFoundException; the app's own package counts as
     * installed, so it is never promoted.
     */
    public static boolean isNotInstalled(Context context, PromoEntry entry) {
        if (entry.packageName.equals(context.getPackageName())) {
            return false;
        }
        boolean installed = false;
        try {
            context.getPackageManager().getPackageInfo(entry.packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
            // not installed
        }
        return !installed;
    }

    /**
     * Weighted random choice in list order. Example: weights 10, 0 and 5 count as 10, 1 and 5,
     * total 16; roll 10 drops to 0 on the first subtraction and to -1 on the second, picking the
     * second entry.
     */
    public static PromoEntry pickWeighted(java.util.ArrayList eligible) {
        int totalWeight = 0;
        for (int i = 0; i < eligible.size(); i++) {
            PromoEntry ad = (PromoEntry) eligible.get(i);
            totalWeight = totalWeight + Math.max(1, ad.weight);
        }
        // nextInt needs a positive bound, so the list must be non-empty; both callers check that
        // first.
        int roll = random.nextInt(totalWeight);
        for (int i = 0; i < eligible.size(); i++) {
            PromoEntry ad = (PromoEntry) eligible.get(i);
            roll = roll - Math.max(1, ad.weight);
            if (roll < 0) {
                return ad;
            }
        }
        // unreachable safety fallback
        return (PromoEntry) eligible.get(eligible.size() - 1);
    }

    // download: 8s timeouts, follow redirects, accept-encoding gzip, return null on anything not 200,
    // on an empty or oversized body and on any exception.
    public static byte[] download(int maxBytes, String urlString) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            // The gzip stream wraps the raw one before counting, so maxBytes limits decompressed
            // bytes.
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                in = new java.util.zip.GZIPInputStream(in);
            }
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            byte[] tmp = new byte[8 * 1024];
            int read;
            while ((read = in.read(tmp)) > 0) {
                buffer.write(tmp, 0, read);
                // Checked after each chunk of up to 8 KiB; a body of exactly maxBytes is accepted.
                if (buffer.size() > maxBytes) {
                    return null;
                }
            }
            in.close();
            return buffer.size() == 0 ? null : buffer.toByteArray();
        } catch (Exception any) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Writes to a sibling name.tmp file, then renames it onto the target.
     */
    public static void writeFileAtomically(File file, byte[] data) throws Exception {
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
            // Forces the bytes to storage before the rename makes them visible under the real
            // name.
            out.getFD().sync();
        }
        // If the first rename fails, the target is deleted and the rename tried once more; a
        // second failure removes the temp file and throws.
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                // replace failed: drop temp, bail.
                tmp.delete();
                throw new Exception("rename failed: " + file.getName());
            }
        }
    }

    /**
     *
     * @param context Application context.
     * @return A promo card for a weighted pick among the entries that are not installed and
     * whose icon is on disk, or {@code null} when nothing is eligible or the chosen icon
     * cannot be decoded.
     */
    public static PromoCard pickPromo(Context context) {
        final List apps = loadCatalog(context);
        if (apps == null) return null;
        final java.util.ArrayList eligible = new java.util.ArrayList();
        for (int index = 0; index < apps.size(); index++) {
            final PromoEntry ad = (PromoEntry) apps.get(index);
            if (!isNotInstalled(context, ad)) continue;
            // icon file must already be on disk.
            if (FamilyPromo.iconFile(context, ad.iconHash).exists()) eligible.add(ad);
        }
        if (eligible.isEmpty()) return null;

        // weighted pick.
        final PromoEntry chosen = FamilyPromo.pickWeighted(eligible);


        // Sanitized the same way as iconFile and the prune in refreshCatalog, so cache keys match
        // icon file base names.
        final String key = FamilyPromo.sanitizeKey(chosen.iconHash);
        final BitmapLruCache cache = FamilyPromo.bitmapCache;
        Bitmap bitmap;
        synchronized (cache) {
            bitmap = (Bitmap) cache.get(key);
        }
        // A recycled bitmap is treated like a miss and decoded again from disk.
        if (bitmap == null || bitmap.isRecycled()) {
            // miss: load from disk.
            bitmap = null;
            final File iconFile = iconFile(context, chosen.iconHash);
            if (iconFile.exists()) {
                bitmap = BitmapFactory.decodeFile(iconFile.getAbsolutePath());
                if (bitmap != null) {
                    synchronized (cache) {
                        cache.put(key, bitmap);
                    }
                }
            }
        }
        if (bitmap == null) {
            // icon unreadable: drop it and allow an immediate refresh to fetch it again.
            iconFile(context, chosen.iconHash).delete();
            // cachedIconKey is cleared only when it names the chosen entry's package.
            if (chosen.packageName.equals(FamilyPromo.cachedIconKey)) FamilyPromo.cachedIconKey = null;
            nextRetryTime = 0L;
            return null;
        }

        final PromoCard promo = new PromoCard();
        promo.packageName = chosen.packageName;
        promo.title = chosen.name;
        promo.subtitle = chosen.subtitle;
        promo.tag = chosen.tag;
        promo.icon = bitmap;
        promo.url = chosen.url != null ? chosen.url : "";
        return promo;
    }

    /**
     * Background refresh: fetch the catalog (English fallback) and download at most
     * one missing eligible icon per tick, with orphan-icon cleanup. Skipped before the
     * next retry time and while a refresh is already running.
     */
    public static void requestRefresh(Context context) {
        // Cheap time check first; the compareAndSet then lets only one caller through until
        // StartupTask kind 0 releases loading.
        if (System.currentTimeMillis() < FamilyPromo.nextRetryTime) {
            return;
        }
        if (!FamilyPromo.loading.compareAndSet(false, true)) {
            return;
        }
        // Kind 0 runs refreshCatalog on the single network thread and clears loading afterwards.
        networkExecutor.execute(new StartupTask(context, 0));
    }

    public static void refreshCatalog(Context context) throws Exception {
        //throttle: skip the catalog fetch while the cached file is fresh (<= 24 h).
        File catalogFile = catalogFile(context);
        // Example: a catalog written 25 hours ago, or none at all, triggers a download; one
        // written an hour ago does not.
        if (!catalogFile.exists() || System.currentTimeMillis() - catalogFile.lastModified() > REFRESH_INTERVAL_MS) {
            String language = FamilyPromo.languageCode(context);
            byte[] body = download(CATALOG_MAX_BYTES, CATALOG_BASE + language + ".json");
            // Falls back to the English catalog only when the localized fetch returned nothing;
            // the result is still saved under the local file name, e.g. catalog-de.json.
            if (body == null && !"en".equals(language))
                body = download(CATALOG_MAX_BYTES, CATALOG_BASE + "en.json");
            if (body != null) {
                // validate before installing so a bad body never reaches disk.
                parseCatalog(body);
                writeFileAtomically(catalogFile, body);
                // delete stale sibling catalogs (other languages).
                java.io.File dir = cacheDirectory(context);
                java.io.File[] siblings = dir.listFiles();
                if (siblings != null) {
                    for (int i = 0; i < siblings.length; i++) {
                        java.io.File f = siblings[i];
                        String n = f.getName();
                        // Any other catalog- name is deleted, leftover .tmp files included.
                        if (f.isFile()
                                && n.startsWith("catalog-")
                                && !f.equals(catalogFile)) {
                            f.delete();
                        }
                    }
                }
            }
        }

        // Runs even when the download failed or was skipped, as long as an earlier catalog is on
        // disk.
        if (catalogFile.exists()) {
            // evict orphan icon files + prune the in-memory bitmap cache to current apps.
            List apps = loadCatalog(context);
            if (apps == null) return;
            HashSet kept = new HashSet();
            for (int i = 0; i < apps.size(); i++) {
                PromoEntry ad = (PromoEntry) apps.get(i);
                // Sanitized keys match the icon file names that iconFile produces.
                kept.add(FamilyPromo.sanitizeKey(ad.iconHash));
            }
            // delete icon files not in kept set.
            File[] files = new File(FamilyPromo.cacheDirectory(context), "icon").listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    String n = f.getName();
                    if (f.isFile()
                            && n.endsWith(".webp")
                            && !kept.contains(n.substring(0, n.length() - 5))) {
                        f.delete();
                    }
                }
            }
            // in-memory bitmap cache: prune entries not in kept set.
            final BitmapLruCache cache = FamilyPromo.bitmapCache;
            synchronized (cache) {
                // Removal goes through the iterator, since removing through the map while
                // iterating its key set throws ConcurrentModificationException.
                java.util.Iterator iterator = cache.keySet().iterator();
                while (iterator.hasNext()) {
                    String k = (String) iterator.next();
                    if (!kept.contains(k)) iterator.remove();
                }
            }
            // pick a random MISSING eligible icon; download at most one per tick.
            java.util.ArrayList candidates = new java.util.ArrayList();
            for (int i = 0; i < apps.size(); i++) {
                PromoEntry ad = (PromoEntry) apps.get(i);
                if (!isNotInstalled(context, ad)) continue;
                // missing = not installed && no on-disk icon
                if (!FamilyPromo.iconFile(context, ad.iconHash).exists()) candidates.add(ad);
            }
            if (candidates.isEmpty()) {
                // nothing missing: next refresh at most once per 24 h.
                FamilyPromo.nextRetryTime = FamilyPromo.REFRESH_INTERVAL_MS + catalogFile.lastModified();
                return;
            }
            // Zero lets the next requestRefresh run at once, so missing icons arrive one per call
            // until none remain.
            FamilyPromo.nextRetryTime = 0L;
            PromoEntry target = FamilyPromo.pickWeighted(candidates);

            // download fails = log nothing, expose nothing, a later tick retries.
            byte[] iconBody = download(ICON_MAX_BYTES, HOST + "/housead/v1/icon/" + target.icon);
            if (iconBody != null) {
                // A write failure throws out of this method and is dropped by StartupTask; the
                // icon stays missing and a later tick retries it.
                FamilyPromo.writeFileAtomically(FamilyPromo.iconFile(context, target.iconHash), iconBody);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
