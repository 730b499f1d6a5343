/*
 * Runs the app inside one JUnit test on Robolectric and drives it from standard input, so main can
 * serve as a command-line program. main hands --server to the test as a system property and runs
 * only the run method, which opens the app and dispatches one command per line. Commands that act
 * on the screen (tap, hold, type, back, scroll) end with settle and then print the visible texts.
 * The controller field is the shared state: null means the app is closed.
 */
package app.dradetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.MailServer;

/**
 * The app on Robolectric, with a console that plays the device's part (README: Start). It starts
 * the manifest's application, then its launcher activity (MainActivity), and reads one command a line:
 * texts | tap TEXT | hold TEXT | type N TEXT | back | scroll | clip | shot FILE.png | close | start | quit. With --server it first
 * starts the mail server stand-in on the loopback address, points the "apiBaseUrl" setting at it, and
 * adds: mail ADDRESS FILE.eml (imports the raw message into ADDRESS's mailbox through the server's API).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppConsole {
  /**
   * The launched activity's controller; null while the app is closed, and root then refuses every
   * screen command.
   */
  private ActivityController<? extends Activity> controller;
  private MailServer server;

  public static void main(String[] args) {
    // The flag travels as a system property because JUnitCore builds the test instance itself; run
    // reads it back with Boolean.getBoolean.
    System.setProperty("console.server", String.valueOf(Arrays.asList(args).contains("--server")));
    org.junit.runner.Result result = new JUnitCore().run(Request.method(AppConsole.class, "run"));
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.out.flush();
    // The exit status is 0 only when run passed; a checked exception thrown out of run fails it,
    // and its trace is printed above.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    // The server starts before start(), so it is running before the app's first launch.
    if (Boolean.getBoolean("console.server")) {
      server = LiveServer.start((DradeTraApp) RuntimeEnvironment.getApplication());
      System.out.println("mail server: " + server.getBaseUrl());
    }
    start();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    System.out.print("> ");
    // The prompt is printed in the loop's update step, so a blank line, which takes continue,
    // still gets a fresh prompt.
    for (String line; (line = in.readLine()) != null; System.out.print("> ")) {
      // Splitting at most once keeps the rest verbatim: "tap Move to Trash" gives the command tap
      // and the text Move to Trash.
      String[] words = line.trim().split(" ", 2);
      String rest = words.length > 1 ? words[1] : "";
      // A RuntimeException, such as a bad number for type or nothing to tap, is printed with ! and
      // the loop goes on; checked exceptions from mail or shot end the run.
      try {
        switch (words[0]) {
          case "": continue;
          case "texts": settle(); texts(); break;
          case "tap": tap(rest, false); break;
          case "hold": tap(rest, true); break;
          case "clip": System.out.println(clip()); break;
          case "type": type(rest); break;
          case "back": back(); break;
          case "scroll": scroll(); break;
          case "shot": shot(rest); break;
          case "close": close(); break;
          case "start": start(); break;
          case "mail": mail(rest); break;
          case "quit": close(); return;
          default: System.out.println("commands: texts | tap TEXT | hold TEXT | type N TEXT | back | scroll | clip | shot FILE.png | close | start | quit"
              + (server == null ? "" : " | mail ADDRESS FILE.eml"));
        }
      } catch (RuntimeException e) {
        System.out.println("! " + e);
      }
    }
    close();
  }

  private void start() {
    // Only one activity at a time: a second start just reports that the app is open.
    if (controller != null) {
      System.out.println("the app is open");
      return;
    }
    Context context = RuntimeEnvironment.getApplication();
    // The launch intent names the launcher activity, so the console opens whatever activity the
    // manifest declares for it.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    controller = Robolectric.buildActivity(launcherClass(launch), launch).setup();
    settle();
    texts();
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> launcherClass(Intent launch) {
    try {
      return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private void close() {
    if (controller != null) {
      // The activity is taken down in lifecycle order; controller is cleared before settle, so
      // settle sees an empty screen and stops after its minimum rounds.
      controller.pause().stop().destroy();
      controller = null;
      settle();
      System.out.println("(the app is closed)");
    }
  }

  /** Lets the main looper and the app's background work run until the screen stops changing. */
  private void settle() {
    String last = null;
    // Stops after 20 rounds in a row with the same screen text, or after 400 rounds; with the 50
    // ms sleep that is about 1 s at least and 20 s at most.
    for (int quiet = 0, i = 0; quiet < 20 && i < 400; i++) {
      AppScreen.online();
      // Idling runs the tasks already queued on the main looper; the sleep below gives background
      // threads real time to post more.
      shadowOf(Looper.getMainLooper()).idle();
      String now = controller == null ? "" : String.join("\n", screen(new ArrayList<>()));
      quiet = now.equals(last) ? quiet + 1 : 0;
      last = now;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private View root() {
    if (controller == null) {
      throw new IllegalStateException("the app is closed (start opens it)");
    }
    return controller.get().getWindow().getDecorView();
  }

  private List<String> screen(List<EditText> fields) {
    List<String> lines = new ArrayList<>();
    walk(root(), lines, fields);
    return lines;
  }

  private static void walk(View view, List<String> lines, List<EditText> fields) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // EditText is tested before TextView because it is one; fields are numbered from 1 in the
    // order found, the number type expects.
    if (view instanceof EditText) {
      EditText field = (EditText) view;
      fields.add(field);
      lines.add("[" + fields.size() + "] " + field.getHint() + ": " + field.getText());
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      lines.add(((TextView) view).getText().toString());
    } else if (view.getContentDescription() != null) {
      lines.add("(" + view.getContentDescription() + ")");
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        walk(group.getChildAt(i), lines, fields);
      }
    }
  }

  private void texts() {
    for (String line : screen(new ArrayList<>())) {
      System.out.println(line);
    }
  }

  /** Taps the control showing text, or with hold presses it long (a row's selection, a word of a message). */
  private void tap(String text, boolean hold) {
    View target = AppScreen.control(root(), text, hold);
    if (target == null) {
      throw new IllegalArgumentException("nothing to tap reads \"" + text + "\"");
    }
    if (hold) {
      target.performLongClick();
    } else {
      target.performClick();
    }
    settle();
    texts();
  }

  /** What the clipboard holds, as another app would paste it. */
  private static CharSequence clip() {
    ClipData data = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip();
    return data == null ? "(the clipboard is empty)" : data.getItemAt(0).getText();
  }

  private void type(String rest) {
    String[] words = rest.split(" ", 2);
    List<EditText> fields = new ArrayList<>();
    screen(fields);
    // N is the 1-based number texts showed before the field; the list is rebuilt by the same walk,
    // so it matches the current screen.
    EditText field = fields.get(Integer.parseInt(words[0]) - 1);
    field.requestFocus();
    // setText replaces the field's whole content; type with only a number clears it.
    field.setText(words.length > 1 ? words[1] : "");
    settle();
    texts();
  }

  private void back() {
    ((ComponentActivity) controller.get()).getOnBackPressedDispatcher().onBackPressed();
    settle();
    // A back press that finishes the activity closes the console's app instead of printing an
    // empty screen.
    if (controller.get().isFinishing()) {
      close();
    } else {
      texts();
    }
  }

  /** A finger drags up the middle of the screen, again until what it scrolls is at its end. */
  private void scroll() {
    View root = root();
    float x = root.getWidth() / 2f;
    // The drag runs from 80% to 20% of the height down the middle, so each stroke covers 60% of
    // the screen.
    float from = root.getHeight() * 0.8f;
    float to = root.getHeight() * 0.2f;
    // The first stroke always runs, as last starts null; strokes repeat until one leaves every
    // view's scroll position unchanged.
    for (String last = null, now = scrolls(root); !now.equals(last); last = now, now = scrolls(root)) {
      long t = SystemClock.uptimeMillis();
      root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, to, 0));
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, to, 0));
      settle();
    }
    texts();
  }

  /** Where each view of the screen is scrolled to. */
  private static String scrolls(View view) {
    // The signature lists getScrollY of every view depth first, so a change anywhere shows up in
    // the comparison.
    StringBuilder out = new StringBuilder().append(view.getScrollY()).append(' ');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.append(scrolls(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out.toString();
  }

  /** Imports a raw RFC 822 message into ADDRESS's mailbox on the server stand-in, through its API. */
  private void mail(String rest) throws Exception {
    String[] words = rest.split(" ", 2);
    if (server == null || words.length < 2) {
      throw new IllegalArgumentException("mail ADDRESS FILE.eml (with --server)");
    }
    // The file path is read relative to the console's working directory; only status 200 counts as
    // added.
    int status = LiveServer.deliver(server, words[0], Files.readAllBytes(Paths.get(words[1])));
    System.out.println(status == 200 ? "mail added for " + words[0] : "! the server answered " + status);
  }

  private void shot(String file) throws Exception {
    View view = root();
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    // An empty name saves to screen.png; PNG is lossless, so the quality 100 has no effect.
    try (OutputStream out = new FileOutputStream(file.isEmpty() ? "screen.png" : file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + (file.isEmpty() ? "screen.png" : file));
  }
}
