package lorrera.lorrera.u;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WishProviderTest {

    @Test
    public void typeOutsideOneToTwentyFiveLeavesNoWishes() {
        assertNull(new WishProvider(0, RuntimeEnvironment.getApplication()).wishes);
        assertNull(new WishProvider(26, RuntimeEnvironment.getApplication()).wishes);
    }
}
