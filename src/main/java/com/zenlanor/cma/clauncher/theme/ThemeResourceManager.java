/*
 * Holds theme resources from a zip archive in static state. unzip writes the entries under a
 * target folder and records where the app icons, dock icon and wallpaper landed. It decodes the
 * wallpaper and a blurred copy straight away. loadIcons decodes the recorded icon paths, so it
 * must follow unzip. loadIconFontColor, the one instance method, uses the singleton's context to
 * read a color from another package's properties asset.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ThemeResourceManager {

  private static ThemeResourceManager instance;

  private Context context;

  private ThemeResourceManager(Context context) {
    this.context = context;
  }

  /**
   * The context from the first call is kept, and the argument of any later call is ignored.
   */
  public static ThemeResourceManager getInstance(Context context) {

    if (instance == null) {
      instance = new ThemeResourceManager(context);
    }
    return instance;
  }

  public static String getIconFontColor() {
    return iconFontColor;
  }

  /**
   * Deletes files and recurses into subfolders with includeDir true, so each subfolder is removed
   * once it is empty. The folder passed in, even a plain file, is deleted only when includeDir is
   * true.
   */
  public static void clearDirectory(File dir, boolean includeDir) {

    if (dir == null) return;
    if (!(dir.isFile())) {

      File[] file = dir.listFiles();
      if (file != null) {
        for (int i = 0; i < file.length; i++) {
          if (file[i] != null) {
            if (file[i].isFile()) {
              file[i].delete();
            } else {
              clearDirectory(file[i], true);
            }
          }
        }
      }
    }
    if (includeDir) {

      dir.delete();
    }
  }

  public static boolean unzip(InputStream is, String targetPath) {

    boolean result = false;
    // Paths from an earlier extraction are dropped, so loadIcons sees only this archive's icons.
    appIconPaths.clear();
    ZipInputStream zin = new ZipInputStream(new BufferedInputStream(is));
    try {
      ZipEntry entry = null;
      // The trailing separator stops a sibling such as target2 from passing the prefix check. An
      // entry that resolves outside the folder, such as ../x, aborts extraction, and the result is
      // false.
      String targetDir = new File(targetPath).getCanonicalPath() + File.separator;
      while ((entry = zin.getNextEntry()) != null) {

        String name = entry.getName();
        if (!new File(targetPath, name).getCanonicalPath().startsWith(targetDir)) {
          throw new IOException("Entry outside the target directory: " + name);
        }
        if (entry.isDirectory()) {

          new File(targetPath + File.separator + name).mkdirs();
        } else {

          File targetFile = new File(targetPath + File.separator + name);
          File parentFile = targetFile.getParentFile();
          if (!parentFile.exists()) {
            parentFile.mkdirs();
          }
          FileOutputStream fos = new FileOutputStream(targetFile);
          try {
            byte[] buffer = new byte[1024];
            int len = -1;
            // read returns -1 at the end of the current entry, so each file gets only its own
            // bytes.
            while ((len = zin.read(buffer)) != -1) {
              fos.write(buffer, 0, len);
            }
          }
          finally {
            fos.flush();
            try {
              // sync forces the bytes to storage before close. A failure here is logged and does
              // not fail the extraction.
              fos.getFD().sync();
            } catch (Exception e) {
              e.printStackTrace();
            } catch (Error e) {
              e.printStackTrace();
            }
            fos.close();
          }

          // Every file under app_icon/drawable/ is recorded in archive order. For the dock icon
          // and the wallpaper, the last matching entry wins.
          if (name.startsWith("app_icon/drawable/")) {
            appIconPaths.add(targetFile.toString());
          }
          if (name.startsWith("dock_icon/drawable/")) {
            dockIconPath = targetFile.toString();
          }
          if (name.startsWith("wallpaper/drawable/")) {
            wallpaperPath = targetFile.toString();
            wallpaper = decodeBitmap(wallpaperPath);
            blurredWallpaper = StackBlur.blur(wallpaper, 5);
          }
        }
      }
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    } catch (Error e) {
      e.printStackTrace();
    }
    finally {
      try {
        zin.closeEntry();
      } catch (Exception e) {
        e.printStackTrace();
      } catch (Error e) {
        e.printStackTrace();
      }
      try {
        zin.close();
      } catch (Exception e) {
        e.printStackTrace();
      } catch (Error e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  private static ArrayList<String> appIconPaths = new ArrayList<String>();

  private static String dockIconPath;
  public static String wallpaperPath;

  public static ArrayList<Bitmap> appIcons = new ArrayList<Bitmap>();
  public static Bitmap dockIcon;

  public static Bitmap blurredWallpaper;
  public static Bitmap wallpaper;

  /**
   * Returns null when the file can't be opened or decoded. Errors are caught as well, so callers
   * must accept null bitmaps.
   */
  private static Bitmap decodeBitmap(String filePath) {
    FileInputStream fis = null;
    Bitmap result = null;
    try {
      fis = new FileInputStream(filePath);
      result = BitmapFactory.decodeStream(fis);
    } catch (Exception e) {
      Log.e("app", "targetFileName error-->", e);
    } catch (Error e) {
      e.printStackTrace();
    }
    finally {
      if (fis != null) {

        try {
          fis.close();
          fis = null;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  public static ArrayList<Bitmap> getAppIcons() {
    return appIcons;
  }

  public static Bitmap getBlurredWallpaper() {
    return blurredWallpaper;
  }

  public static Bitmap getWallpaper() {
    return wallpaper;
  }

  public static Bitmap getDockIcon() {
    return dockIcon;
  }

  static void loadIcons() {

    // Rebuilt on each call. A failed decode adds null, which keeps the positions in line with
    // appIconPaths. A null dockIconPath leaves dockIcon null.
    appIcons.clear();
    for (String path : appIconPaths) {
      appIcons.add(decodeBitmap(path));
    }
    dockIcon = decodeBitmap(dockIconPath);
  }

  public static String iconFontColor = "#ffffff";

  /**
   * Prefixes icon_font_color from the other package's properties with #, so ff0000 gives #ff0000.
   * A missing file or key, or an empty value, gives #ffffff. An unknown package returns #ffffff
   * and leaves the static iconFontColor unchanged.
   */
  public final String loadIconFontColor(String packageName) {
    String fontColor = "#ffffff";
    try {
      Context other = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
      AssetManager am = other.getAssets();
      PropertiesHolder ph = new PropertiesHolder();
      try {
        InputStream is = am.open("customize_theme.properties");
        InputStreamReader r = new InputStreamReader(is, "UTF-8");
        ph.properties.load(r);
        is.close();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
      String tempFontColor = ph.properties.getProperty("icon_font_color");
      fontColor = "#" + ((tempFontColor == null) ? "" : tempFontColor);
      if ("#".equalsIgnoreCase(fontColor.trim())) {
        fontColor = "#ffffff";
      }
      iconFontColor = fontColor;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fontColor;
  }

}
