package cloud.obvotec.hxb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Test;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;
import cloud.obvotec.hxb.mvp.ui.activity.OrganizationActivity;
import cloud.obvotec.hxb.mvp.ui.activity.SearchDeviceActivity;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoChildNewFragment;

/** The organization tree: sub-organizations with their device counts, then an organization's devices. */
public class OrganizationTest extends DeviceAppTest {

    private static String text(AppCompatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void organizationScreenOpensSubOrganizationsAndTheirDevices() throws Exception {
        login("13900000000");
        OrganizationActivity a = start(OrganizationActivity.class, intent(OrganizationActivity.class));
        await("the sub-organizations with their counts",
                () -> texts(a).containsAll(Arrays.asList("根组织（本级点位）", "在线0 / 共1个点位", "东湖社区警务室", "在线1 / 共1个点位")));
        await("the root counts", () -> text(a, R.id.tv_device_amount).equals("2"));
        assertEquals("1", text(a, R.id.tv_online_device));

        tapRow(a.findViewById(R.id.recycler_view), "东湖社区警务室");
        waitForText(a, "东湖小区南门");
        ViewGroup crumbs = a.findViewById(R.id.ll_organization_structure);
        assertEquals(Arrays.asList("根组织 > ", "东湖社区警务室"), texts(crumbs));
        tap(crumbs.getChildAt(0));
        await("the root level", () -> crumbs.getChildCount() == 1);
        assertFalse(texts(a).contains("东湖小区南门"));

        tapRow(a.findViewById(R.id.recycler_view), "根组织（本级点位）");
        waitForText(a, "东湖路口");
        tap(a.findViewById(R.id.ib_map_location));
        assertEquals(DeviceMapActivity.class.getName(), takeStarted(a).getComponent().getClassName());
    }

    @Test
    public void embeddedOrganizationsCountFromTheRootAndSearch() throws Exception {
        login("13800000000");
        AppCompatActivity a = host(VideoChildNewFragment.newInstance());
        waitForText(a, "示范区公安分局");
        await("the root counts", () -> text(a, R.id.tv_device_amount).equals("4"));
        assertEquals("3", text(a, R.id.tv_online_device));

        tapRow(a.findViewById(R.id.recycler_view), "示范区公安分局");
        await("the next level with its counts",
                () -> texts(a).containsAll(Arrays.asList("示范区公安分局（本级点位）", "城东派出所", "在线1 / 共2个点位", "城西派出所")));
        // counts of a lower level leave the root's alone
        assertEquals("4", text(a, R.id.tv_device_amount));
        tap(a.findViewById(R.id.search_tv));
        assertEquals(SearchDeviceActivity.class.getName(), takeStarted(a).getComponent().getClassName());
    }
}
