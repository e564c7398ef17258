package filters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

// The sixteen looks of the effect strip; EditActivity picks filterN for item N.
// The Context is part of the caller's signature and is not used.
public class FilterFactory {

    private static Filter of(SubFilter... subFilters) {
        Filter filter = new Filter();
        for (SubFilter subFilter : subFilters) {
            filter.addSubFilter(subFilter);
        }
        return filter;
    }

    // Warm: orange tint, a little more colour.
    public static Filter filter1(Context context) {
        return of(new ColorOverlaySubFilter(40, 0.6f, 0.3f, 0f), new SaturationSubfilter(1.2f));
    }

    // Cool: blue tint, slight contrast.
    public static Filter filter2(Context context) {
        return of(new ColorOverlaySubFilter(40, 0f, 0.2f, 0.6f), new ContrastSubFilter(1.1f));
    }

    // Bright: +55 brightness, slight contrast; no channel gets darker.
    public static Filter filter3(Context context) {
        return of(new BrightnessSubFilter(55), new ContrastSubFilter(1.1f));
    }

    // Dark: -40 brightness, stronger contrast.
    public static Filter filter4(Context context) {
        return of(new BrightnessSubFilter(-40), new ContrastSubFilter(1.3f));
    }

    // Black and white: no colour, more contrast, slightly lifted.
    public static Filter filter5(Context context) {
        return of(new SaturationSubfilter(0f), new ContrastSubFilter(1.2f), new BrightnessSubFilter(12));
    }

    // Sepia: no colour, then a brown tint.
    public static Filter filter6(Context context) {
        return of(new SaturationSubfilter(0f), new ColorOverlaySubFilter(60, 0.7f, 0.4f, 0.1f));
    }

    // Vivid: much more colour and contrast, brighter.
    public static Filter filter7(Context context) {
        return of(new SaturationSubfilter(1.6f), new ContrastSubFilter(1.2f), new BrightnessSubFilter(42));
    }

    // Faded: low contrast, less colour, lifted.
    public static Filter filter8(Context context) {
        return of(new ContrastSubFilter(0.7f), new SaturationSubfilter(0.6f), new BrightnessSubFilter(27));
    }

    // Rose: pink tint.
    public static Filter filter9(Context context) {
        return of(new ColorOverlaySubFilter(50, 0.8f, 0.1f, 0.5f));
    }

    // Forest: green tint, a little more colour.
    public static Filter filter10(Context context) {
        return of(new ColorOverlaySubFilter(40, 0.1f, 0.6f, 0.2f), new SaturationSubfilter(1.2f));
    }

    // Golden: strong yellow-orange tint, more contrast.
    public static Filter filter11(Context context) {
        return of(new ColorOverlaySubFilter(50, 0.8f, 0.6f, 0f), new ContrastSubFilter(1.2f));
    }

    // Dusk: purple tint, darker.
    public static Filter filter12(Context context) {
        return of(new ColorOverlaySubFilter(50, 0.5f, 0f, 0.8f), new BrightnessSubFilter(-30));
    }

    // Punch: strong contrast, slightly darker.
    public static Filter filter13(Context context) {
        return of(new ContrastSubFilter(1.6f), new BrightnessSubFilter(-15));
    }

    // Teal: blue-green tint, more colour and contrast.
    public static Filter filter14(Context context) {
        return of(new ColorOverlaySubFilter(50, 0f, 0.5f, 0.6f), new SaturationSubfilter(1.2f),
                new ContrastSubFilter(1.15f));
    }

    // Noir: no colour, very strong contrast, darker.
    public static Filter filter15(Context context) {
        return of(new SaturationSubfilter(0f), new ContrastSubFilter(1.6f), new BrightnessSubFilter(-35));
    }

    // Vintage: muted colour, low contrast, yellow tint.
    public static Filter filter16(Context context) {
        return of(new SaturationSubfilter(0.5f), new ContrastSubFilter(0.8f),
                new ColorOverlaySubFilter(40, 0.5f, 0.4f, 0f));
    }
}
