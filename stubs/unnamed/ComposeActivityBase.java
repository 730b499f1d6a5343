package unnamed;

import androidx.activity.ComponentActivity;

/** Stands in for the activity base class Compose screens extend: androidx.activity's ComponentActivity. */
public class ComposeActivityBase extends ComponentActivity {
}
