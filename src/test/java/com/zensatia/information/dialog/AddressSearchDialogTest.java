/*
 * Drives the address search dialog on a Robolectric activity with the platform Geocoder shadowed.
 * Reverse lookups there find nothing and name lookups fail at once. The test types names into the
 * keyword field and waits for the result count. It then clicks a result and checks that the dialog
 * closes, that WeatherManager holds the weather for that place, and that LocationRepository stored
 * its locality. Each test starts from a fresh server and cleared singletons.
 */
package com.zensatia.information.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.information.InfoTestSupport;
import com.zensatia.information.info_service.LocationRepository;
import com.zensatia.information.info_service.WeatherManager;
import com.zensatia.picwordlib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.weather.ui.WeatherUiHelper;
import stubserver.InfoServer;

/** The place search: typed names list the bundled places; choosing one moves the weather there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressSearchDialogTest.ShadowOfflineGeocoder.class)
public class AddressSearchDialogTest {

    /** A device whose geocoder knows no addresses and has no name search service (it fails at once). */
    @Implements(Geocoder.class)
    public static class ShadowOfflineGeocoder {
        /**
         * Returns an empty list rather than null, so any coordinate lookup simply finds no
         * address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
            // Fails at once with IOException, so the platform geocoder gives the name search no
            // results.
            throw new IOException("Service not Available");
        }
    }

    private InfoServer server;

    @Before
    public void setUp() throws Exception {
        // start() also clears the singletons, so the last weather checked below can only come from
        // this test's click.
        server = InfoTestSupport.start();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so the next test can start its own.
        server.stop();
    }

    @Test
    public void typedNameListsMatchesAndChoosingOneMovesTheWeather() throws Exception {
        // setup() takes the activity through create, start and resume, so the dialog has a window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressSearchDialog dialog = new AddressSearchDialog(activity, new ColorDrawable(Color.WHITE));
        dialog.show();
        EditText keyword = dialog.findViewById(R.id.keyword);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);

        keyword.setText("서울");
        // Results arrive asynchronously, so each step waits on the adapter count instead of
        // asserting at once; 4, 0 and 1 are the matches the searched places give for these three
        // keywords.
        InfoTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        keyword.setText("없는동네");
        InfoTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        keyword.setText("강남");
        InfoTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Empty text followed by the search action must also leave no rows, covering the
        // editor-action path as well as the text change.
        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InfoTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);

        keyword.setText("해운대");
        // Also waits for the row's view holder, because the click below needs a bound row, not
        // just a count.
        InfoTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts a weather fetch whose reply comes back through the looper, so the last
        // weather stays null until then.
        InfoTestSupport.waitFor(() -> WeatherManager.getInstance(activity).getLastWeather() != null);

        assertFalse(dialog.isShowing());
        // Current, high and low temperatures that the server returns for the chosen place, in
        // Celsius because start() set tempUnit to 0.
        assertEquals("현재:18.0˚ ↑21.0˚/↓14.0˚", WeatherUiHelper.buildCurrentTempHtml(activity,
                WeatherManager.getInstance(activity).getLastWeather()).toString());
        // The choice is also saved, so the stored location's locality is the clicked place.
        assertEquals("해운대구", LocationRepository.getInstance(activity).loadSelectedLocation().locality);
    }
}
