import com.evvemex.test.R;

/** Looks resources up in R as an app's code does. Run: java -cp target/classes example/Example.java */
public class Example {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_main   = 0x%08x%n", R.layout.activity_main);
        System.out.printf("R.string.app_name        = 0x%08x%n", R.string.app_name);
        System.out.printf("R.drawable.ic_launcher   = 0x%08x%n", R.drawable.ic_launcher);
        int attr = R.styleable.PagerSlidingTabStrip[R.styleable.PagerSlidingTabStrip_pstsIndicatorColor];
        System.out.printf("PagerSlidingTabStrip[PagerSlidingTabStrip_pstsIndicatorColor] = 0x%08x (R.attr.pstsIndicatorColor = 0x%08x)%n",
                attr, R.attr.pstsIndicatorColor);
    }
}
