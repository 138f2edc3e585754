package gallanor.chemistryformula.com;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric, its host here, and prints the titles that its chapter list shows. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Asserts nothing; it only lists the titles, numbered from 1 while positions start at 0.
     */
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.chapterListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println((i + 1) + ". " + MainActivityTest.rowTitle(list, i));
        }
    }
}
