// Stand-in for the phone's launcher and screen, on Robolectric: starts the stub server, starts the
// screen named by -Dscreen as the launcher does, lets its network work finish and prints what it
// shows. With -Dtap=N it taps row N of the screen's list and prints the page that opens.
//   mvn -B test -Dtest=Launcher -Dscreen=AboutUsActivity [-Dtap=0]
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		StubServer server = new StubServer(Files.createTempDirectory("resources").toFile());
		server.useAsProxy();
		try {
			Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setClassName("com.elvorio.wsy", "com.elvorio.wsy." + System.getProperty("screen", "AboutUsActivity"));
			Activity screen = start(main);
			idleUntil(() -> false, 3000);
			System.out.println("screen: " + screen.getClass().getSimpleName());
			print(screen.getWindow().getDecorView());
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			String tap = System.getProperty("tap");
			if (tap != null) {
				shadowOf(find(screen.getWindow().getDecorView(), ListView.class)).performItemClick(Integer.parseInt(tap));
				Activity page = start(shadowOf(screen).getNextStartedActivity());
				System.out.println("opened: " + page.getClass().getSimpleName());
				System.out.println("loads: " + shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
			}
		} finally {
			server.stop();
		}
	}

	/** Runs the main looper, for results posted from other threads, until cond holds or ms pass. */
	public static void idleUntil(BooleanSupplier cond, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (!cond.getAsBoolean() && System.currentTimeMillis() < end);
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static void print(View v) {
		if (!v.isShown())
			return;
		String id = v.getId() <= 0 ? "" : v.getResources().getResourceEntryName(v.getId());
		if (v instanceof TextView) {
			System.out.println("text " + id + ": " + ((TextView) v).getText());
		} else if (v instanceof ImageView) {
			ImageView iv = (ImageView) v;
			System.out.println("image " + id + ": " + iv.getLayoutParams().width + "x" + iv.getLayoutParams().height + " px, "
					+ (iv.getDrawable() == null ? "empty" : "showing " + iv.getDrawable().getIntrinsicWidth() + "x"
					+ iv.getDrawable().getIntrinsicHeight()));
		} else if (v instanceof ListView) {
			ListView lv = (ListView) v;
			for (int i = 0; i < lv.getAdapter().getCount(); i++)
				System.out.println("row " + i + ": " + ((TextView) find(lv.getAdapter().getView(i, null, lv), TextView.class)).getText());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
		}
	}

	private static <T extends View> T find(View v, Class<T> cls) {
		if (cls.isInstance(v))
			return cls.cast(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), cls);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
