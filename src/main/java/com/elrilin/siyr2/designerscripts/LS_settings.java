/*
 * Positions every view on a settings screen by setting left, top, width and height on views looked
 * up by name in anchorViews, using only the screen width, screen height and the scale factor. The
 * screen is a vertical stack of five cards: p_setting, p_size, p_color, p_line and p_font. Each
 * card gets a temporary height of twice the screen height, its title strip, divider and rows are
 * laid out, and then the card is shrunk to end 15*scale below its last row. The next card's top is
 * read from that shrunk height, so the steps must stay in this order. Each getter must come after
 * the setter whose value it reads, and every value is truncated toward zero by its int cast.
 */
package com.elrilin.siyr2.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static layout routine and no state; all positions come from the arguments of each
 * call.
 */
public class LS_settings {

/**
 * Only anchorViews, width, height and scale are read in this body; ba, view, lv and map are
 * accepted but not used. Every name looked up must be present in anchorViews, because a missing
 * key makes get return null and the following .vw access throws a NullPointerException before any
 * later view is placed.
 */
public static void LS_general(BA ba, View view, LayoutValues lv, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int width, int height, float scale) throws Exception
{
// Passes 0.3 to LayoutBuilder's scale rate before anything is sized. None of the arithmetic below
// reads this rate; it uses only width, height and scale.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The card is 90% of the screen width and starts at 5%, leaving equal side margins. The top is
// also a fraction of width, not height. With width 1000 and scale 2: left 50, top 40, width 900.
anchorViews.get("p_setting").vw.setLeft((int)(0.05d*width));
anchorViews.get("p_setting").vw.setTop((int)(0.04d*width));
anchorViews.get("p_setting").vw.setWidth((int)(0.9d*width));
// Placeholder height, so the card is tall enough while its children are placed; it is replaced by
// the measured height further down, once p_auto2 has been positioned.
anchorViews.get("p_setting").vw.setHeight((int)(2d*height));
anchorViews.get("p_onvan_set").vw.setLeft((int)(0d*width));
anchorViews.get("p_onvan_set").vw.setTop((int)(15d*scale));
// Copies the card width read at this point, so this line must stay after the setWidth call on
// p_setting above.
anchorViews.get("p_onvan_set").vw.setWidth((int)(anchorViews.get("p_setting").vw.getWidth()));
anchorViews.get("p_onvan_set").vw.setHeight((int)(41d*scale));
// Right-aligns the icon 43*scale in from the strip's right edge: 900 - 86 = 814, and with width 60
// it ends at 874, 26 px short of the edge.
anchorViews.get("img_onvan_set").vw.setLeft((int)((anchorViews.get("p_onvan_set").vw.getWidth())-((43d*scale))));
anchorViews.get("img_onvan_set").vw.setTop((int)(5.5d*scale));
anchorViews.get("img_onvan_set").vw.setWidth((int)(30d*scale));
anchorViews.get("img_onvan_set").vw.setHeight((int)(30d*scale));
anchorViews.get("lab_back").vw.setLeft((int)((15d*scale)));
anchorViews.get("lab_back").vw.setTop((int)(3d*scale));
anchorViews.get("lab_back").vw.setWidth((int)(35d*scale));
anchorViews.get("lab_back").vw.setHeight((int)(35d*scale));
anchorViews.get("lb_onvan_set").vw.setLeft((int)(60d*scale));
anchorViews.get("lb_onvan_set").vw.setTop((int)(0d*width));
// Title label runs from 60*scale to 10*scale before the icon: width 900 - (86 + 20 + 120) = 674,
// so it spans 120 to 794, ending 20 px before the icon at 814.
anchorViews.get("lb_onvan_set").vw.setWidth((int)((anchorViews.get("p_onvan_set").vw.getWidth())-((43d*scale)+(10d*scale)+(60d*scale))));
anchorViews.get("lb_onvan_set").vw.setHeight((int)(anchorViews.get("p_onvan_set").vw.getHeight()));
anchorViews.get("lb_div_set").vw.setLeft((int)(0.05d*width));
// Divider sits 10*scale below the title strip's bottom: 30 + 82 = 112, plus 20 gives 132. Its
// width is the strip width minus 10% of the screen width, and it starts at 5%, so it is centred:
// 50 to 850.
anchorViews.get("lb_div_set").vw.setTop((int)((anchorViews.get("p_onvan_set").vw.getHeight())+(anchorViews.get("p_onvan_set").vw.getTop())+(10d*scale)));
anchorViews.get("lb_div_set").vw.setWidth((int)((anchorViews.get("p_onvan_set").vw.getWidth())-((0.1d*width))));
anchorViews.get("lb_div_set").vw.setHeight((int)(1d*scale));
anchorViews.get("p_sleep").vw.setLeft((int)(0d*width));
// First row starts 5*scale below the title strip's bottom (112 + 10 = 122). It is measured from
// the strip, not from the divider, so it begins above the divider's top at 132.
anchorViews.get("p_sleep").vw.setTop((int)((anchorViews.get("p_onvan_set").vw.getTop())+(anchorViews.get("p_onvan_set").vw.getHeight())+(5d*scale)));
anchorViews.get("p_sleep").vw.setWidth((int)(anchorViews.get("p_setting").vw.getWidth()));
anchorViews.get("p_sleep").vw.setHeight((int)(50d*scale));
anchorViews.get("img_sleep").vw.setLeft((int)((anchorViews.get("p_sleep").vw.getWidth())-((41.5d*scale))));
anchorViews.get("img_sleep").vw.setTop((int)(17.5d*scale));
anchorViews.get("img_sleep").vw.setWidth((int)(30d*scale));
anchorViews.get("img_sleep").vw.setHeight((int)(15d*scale));
// Toggle sits 10*scale in from the left of its row and is sized to a quarter of the screen width,
// not the row width: 20 to 270 in the example.
anchorViews.get("acswitch2").vw.setLeft((int)(10d*scale));
anchorViews.get("acswitch2").vw.setTop((int)(10d*scale));
anchorViews.get("acswitch2").vw.setWidth((int)(0.25d*width));
anchorViews.get("acswitch2").vw.setHeight((int)(30d*scale));
// Label starts 1*scale right of the switch's right edge: 20 + 250 + 2 = 272. It reads the switch's
// left and width, so it must follow the two setters above.
anchorViews.get("lb_sleep").vw.setLeft((int)((anchorViews.get("acswitch2").vw.getLeft())+(anchorViews.get("acswitch2").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_sleep").vw.setTop((int)(0d*width));
// Width is the row width minus the label's start, minus 40*scale and 13*scale: 900 - 272 - 80 - 26
// = 522. That ends the label at 794, clear of img_sleep, which starts at 900 - 83 = 817.
anchorViews.get("lb_sleep").vw.setWidth((int)((anchorViews.get("p_sleep").vw.getWidth())-((anchorViews.get("acswitch2").vw.getLeft())+(anchorViews.get("acswitch2").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_sleep").vw.setHeight((int)(anchorViews.get("p_sleep").vw.getHeight()));
// Rows are stacked 5*scale apart, each reading the previous row's top and height: p_night top =
// 122 + 100 + 10 = 232. The night and auto2 rows repeat the sleep row's pattern with their own
// switch and icon offsets.
anchorViews.get("p_night").vw.setLeft((int)(0d*width));
anchorViews.get("p_night").vw.setTop((int)((anchorViews.get("p_sleep").vw.getTop())+(anchorViews.get("p_sleep").vw.getHeight())+(5d*scale)));
anchorViews.get("p_night").vw.setWidth((int)(anchorViews.get("p_setting").vw.getWidth()));
anchorViews.get("p_night").vw.setHeight((int)(50d*scale));
anchorViews.get("img_night").vw.setLeft((int)((anchorViews.get("p_night").vw.getWidth())-((36.5d*scale))));
anchorViews.get("img_night").vw.setTop((int)(15d*scale));
anchorViews.get("img_night").vw.setWidth((int)(20d*scale));
anchorViews.get("img_night").vw.setHeight((int)(20d*scale));
anchorViews.get("acswitch4").vw.setLeft((int)(10d*scale));
anchorViews.get("acswitch4").vw.setTop((int)(10d*scale));
anchorViews.get("acswitch4").vw.setWidth((int)(0.25d*width));
anchorViews.get("acswitch4").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_night").vw.setLeft((int)((anchorViews.get("acswitch4").vw.getLeft())+(anchorViews.get("acswitch4").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_night").vw.setTop((int)(0d*width));
anchorViews.get("lb_night").vw.setWidth((int)((anchorViews.get("p_night").vw.getWidth())-((anchorViews.get("acswitch4").vw.getLeft())+(anchorViews.get("acswitch4").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_night").vw.setHeight((int)(anchorViews.get("p_night").vw.getHeight()));
anchorViews.get("p_auto2").vw.setLeft((int)(0d*width));
anchorViews.get("p_auto2").vw.setTop((int)((anchorViews.get("p_night").vw.getTop())+(anchorViews.get("p_night").vw.getHeight())+(5d*scale)));
anchorViews.get("p_auto2").vw.setWidth((int)(anchorViews.get("p_setting").vw.getWidth()));
anchorViews.get("p_auto2").vw.setHeight((int)(50d*scale));
anchorViews.get("img_auto2").vw.setLeft((int)((anchorViews.get("p_auto2").vw.getWidth())-((39d*scale))));
anchorViews.get("img_auto2").vw.setTop((int)(17d*scale));
anchorViews.get("img_auto2").vw.setWidth((int)(25d*scale));
anchorViews.get("img_auto2").vw.setHeight((int)(16d*scale));
anchorViews.get("acswitch5").vw.setLeft((int)(10d*scale));
anchorViews.get("acswitch5").vw.setTop((int)(10d*scale));
anchorViews.get("acswitch5").vw.setWidth((int)(0.25d*width));
anchorViews.get("acswitch5").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_auto2").vw.setLeft((int)((anchorViews.get("acswitch5").vw.getLeft())+(anchorViews.get("acswitch5").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_auto2").vw.setTop((int)(0d*width));
anchorViews.get("lb_auto2").vw.setWidth((int)((anchorViews.get("p_auto2").vw.getWidth())-((anchorViews.get("acswitch5").vw.getLeft())+(anchorViews.get("acswitch5").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_auto2").vw.setHeight((int)(anchorViews.get("p_auto2").vw.getHeight()));
// Replaces the placeholder with the bottom of the last row plus 15*scale. In the example p_auto2
// top is 232 + 100 + 10 = 342, so the card height is 342 + 100 + 30 = 472. It must run after
// p_auto2 is placed and before p_size reads this height.
anchorViews.get("p_setting").vw.setHeight((int)((anchorViews.get("p_auto2").vw.getHeight())+(anchorViews.get("p_auto2").vw.getTop())+(15d*scale)));
anchorViews.get("p_size").vw.setLeft((int)(0.05d*width));
// Next card starts a gap of 5% of the screen width below p_setting's bottom: 40 + 472 + 50 = 562.
anchorViews.get("p_size").vw.setTop((int)((anchorViews.get("p_setting").vw.getHeight())+(anchorViews.get("p_setting").vw.getTop())+(0.05d*width)));
anchorViews.get("p_size").vw.setWidth((int)(0.9d*width));
anchorViews.get("p_size").vw.setHeight((int)(2d*height));
anchorViews.get("p_onvan_size").vw.setLeft((int)(0d*width));
anchorViews.get("p_onvan_size").vw.setTop((int)(15d*scale));
anchorViews.get("p_onvan_size").vw.setWidth((int)(anchorViews.get("p_size").vw.getWidth()));
anchorViews.get("p_onvan_size").vw.setHeight((int)(41d*scale));
anchorViews.get("img_onvan_size").vw.setLeft((int)((anchorViews.get("p_onvan_size").vw.getWidth())-((38.66d*scale))));
anchorViews.get("img_onvan_size").vw.setTop((int)(6.65d*scale));
anchorViews.get("img_onvan_size").vw.setWidth((int)(23.66d*scale));
anchorViews.get("img_onvan_size").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_onvan_size").vw.setLeft((int)(0d*width));
anchorViews.get("lb_onvan_size").vw.setTop((int)(0d*width));
// With no back label in this strip, the title starts at 0 and stops 10*scale before the icon: 900
// - 106 = 794.
anchorViews.get("lb_onvan_size").vw.setWidth((int)((anchorViews.get("p_onvan_size").vw.getWidth())-((43d*scale)+(10d*scale))));
anchorViews.get("lb_onvan_size").vw.setHeight((int)(anchorViews.get("p_onvan_size").vw.getHeight()));
anchorViews.get("lb_div_size").vw.setLeft((int)(0.05d*width));
anchorViews.get("lb_div_size").vw.setTop((int)((anchorViews.get("p_onvan_size").vw.getHeight())+(anchorViews.get("p_onvan_size").vw.getTop())+(10d*scale)));
anchorViews.get("lb_div_size").vw.setWidth((int)((anchorViews.get("p_onvan_size").vw.getWidth())-((0.1d*width))));
anchorViews.get("lb_div_size").vw.setHeight((int)(1d*scale));
anchorViews.get("p_size_fa").vw.setLeft((int)(0d*width));
// Row sits flush against the divider's bottom with no gap, unlike p_sleep, which is measured from
// the title strip.
anchorViews.get("p_size_fa").vw.setTop((int)((anchorViews.get("lb_div_size").vw.getTop())+(anchorViews.get("lb_div_size").vw.getHeight())));
anchorViews.get("p_size_fa").vw.setWidth((int)(anchorViews.get("p_size").vw.getWidth()));
anchorViews.get("p_size_fa").vw.setHeight((int)(50d*scale));
anchorViews.get("img_size_fa").vw.setLeft((int)((anchorViews.get("p_size_fa").vw.getWidth())-((35.5d*scale))));
anchorViews.get("img_size_fa").vw.setTop((int)(15d*scale));
anchorViews.get("img_size_fa").vw.setWidth((int)(20d*scale));
anchorViews.get("img_size_fa").vw.setHeight((int)(20d*scale));
// Right-aligned label placed 0.25*width left of the icon's position: 900 - 71 - 250 = 579. With
// width 0.23*width = 230 it ends at 809, leaving 20 px before img_size_fa at 829.
anchorViews.get("lb_size_fa").vw.setLeft((int)((anchorViews.get("p_size_fa").vw.getWidth())-((35.5d*scale))-((0.25d*width))));
anchorViews.get("lb_size_fa").vw.setTop((int)(0d*width));
anchorViews.get("lb_size_fa").vw.setWidth((int)(0.23d*width));
anchorViews.get("lb_size_fa").vw.setHeight((int)(50d*scale));
// Centres an 80 px wide label on 0.09*width: 90 - 40 = 50, so it spans 50 to 130.
anchorViews.get("lb_size_fa1").vw.setLeft((int)((0.09d*width)-(20d*scale)));
anchorViews.get("lb_size_fa1").vw.setTop((int)(0d*width));
anchorViews.get("lb_size_fa1").vw.setWidth((int)(40d*scale));
anchorViews.get("lb_size_fa1").vw.setHeight((int)(50d*scale));
// Starts 20*scale right of 0.1*width: 100 + 40 = 140, just past lb_size_fa1's right edge at 130.
anchorViews.get("lb_size_fa2").vw.setLeft((int)((0.1d*width)+(20d*scale)));
anchorViews.get("lb_size_fa2").vw.setTop((int)(0d*width));
// Reads this label's own left, so it must follow the line above: 900 - (71 + 260 + 140) = 429.
// That ends the label at 569, 10 px before lb_size_fa at 579.
anchorViews.get("lb_size_fa2").vw.setWidth((int)((anchorViews.get("p_size_fa").vw.getWidth())-((35.5d*scale)+((0.26d*width))+(anchorViews.get("lb_size_fa2").vw.getLeft()))));
anchorViews.get("lb_size_fa2").vw.setHeight((int)(50d*scale));
// Leaves room on the left for the 40*scale minus button plus a margin: 80 + 30 = 110.
anchorViews.get("p_seek_fa").vw.setLeft((int)((40d*scale)+((0.03d*width))));
anchorViews.get("p_seek_fa").vw.setTop((int)((anchorViews.get("lb_size_fa").vw.getHeight())+(anchorViews.get("lb_size_fa").vw.getTop())+(5d*scale)));
// Multiplication binds before subtraction, so this is card width minus twice the left, giving
// equal margins on both sides: 900 - 220 = 680.
anchorViews.get("p_seek_fa").vw.setWidth((int)((anchorViews.get("p_size").vw.getWidth())-(anchorViews.get("p_seek_fa").vw.getLeft())*2d));
anchorViews.get("p_seek_fa").vw.setHeight((int)(42d*scale));
anchorViews.get("seek_fa").vw.setLeft((int)(0.03d*width));
anchorViews.get("seek_fa").vw.setTop((int)(5d*scale));
// Inset by 0.03*width on each side inside its panel: left 30, width 680 - 60 = 620.
anchorViews.get("seek_fa").vw.setWidth((int)((anchorViews.get("p_seek_fa").vw.getWidth())-((0.06d*width))));
anchorViews.get("seek_fa").vw.setHeight((int)(32d*scale));
// Plus button starts 0.015*width past the panel's right edge: 110 + 680 + 15 = 805. It is 80 wide,
// so it ends at 885, 15 px inside the card.
anchorViews.get("lb_plus_fa").vw.setLeft((int)((anchorViews.get("p_seek_fa").vw.getLeft())+(anchorViews.get("p_seek_fa").vw.getWidth())+((0.015d*width))));
// Top is 6*scale, versus 5*scale for the panel, so the 40*scale button sits 1*scale inside the
// 42*scale panel on both top and bottom: 112 to 192 against 110 to 194.
anchorViews.get("lb_plus_fa").vw.setTop((int)((anchorViews.get("lb_size_fa").vw.getHeight())+(anchorViews.get("lb_size_fa").vw.getTop())+(6d*scale)));
anchorViews.get("lb_plus_fa").vw.setWidth((int)(40d*scale));
anchorViews.get("lb_plus_fa").vw.setHeight((int)(40d*scale));
// Mirrors the plus button: 15 to 95, ending 15 px before the seek panel at 110.
anchorViews.get("lb_minu_fa").vw.setLeft((int)((0.015d*width)));
anchorViews.get("lb_minu_fa").vw.setTop((int)((anchorViews.get("lb_size_fa").vw.getHeight())+(anchorViews.get("lb_size_fa").vw.getTop())+(6d*scale)));
anchorViews.get("lb_minu_fa").vw.setWidth((int)(40d*scale));
anchorViews.get("lb_minu_fa").vw.setHeight((int)(40d*scale));
// Grows the row from its placeholder 50*scale to the seek panel's bottom (110 + 84 = 194), with no
// padding below.
anchorViews.get("p_size_fa").vw.setHeight((int)((anchorViews.get("p_seek_fa").vw.getHeight())+(anchorViews.get("p_seek_fa").vw.getTop())));
// Second size row repeats the first row's offsets with _ar names. Nothing is shared between the
// two blocks, so editing one leaves the other unchanged.
anchorViews.get("p_size_ar").vw.setLeft((int)(0d*width));
anchorViews.get("p_size_ar").vw.setTop((int)((anchorViews.get("p_size_fa").vw.getTop())+(anchorViews.get("p_size_fa").vw.getHeight())+(5d*scale)));
anchorViews.get("p_size_ar").vw.setWidth((int)(anchorViews.get("p_size").vw.getWidth()));
anchorViews.get("p_size_ar").vw.setHeight((int)(50d*scale));
anchorViews.get("img_size_ar").vw.setLeft((int)((anchorViews.get("p_size_ar").vw.getWidth())-((35.5d*scale))));
anchorViews.get("img_size_ar").vw.setTop((int)(15d*scale));
anchorViews.get("img_size_ar").vw.setWidth((int)(20d*scale));
anchorViews.get("img_size_ar").vw.setHeight((int)(20d*scale));
anchorViews.get("lb_size_ar").vw.setLeft((int)((anchorViews.get("p_size_ar").vw.getWidth())-((35.5d*scale))-((0.25d*width))));
anchorViews.get("lb_size_ar").vw.setTop((int)(0d*width));
anchorViews.get("lb_size_ar").vw.setWidth((int)(0.23d*width));
anchorViews.get("lb_size_ar").vw.setHeight((int)(50d*scale));
anchorViews.get("lb_size_ar1").vw.setLeft((int)((0.09d*width)-(20d*scale)));
anchorViews.get("lb_size_ar1").vw.setTop((int)(0d*width));
anchorViews.get("lb_size_ar1").vw.setWidth((int)(40d*scale));
anchorViews.get("lb_size_ar1").vw.setHeight((int)(50d*scale));
anchorViews.get("lb_size_ar2").vw.setLeft((int)((0.1d*width)+(20d*scale)));
anchorViews.get("lb_size_ar2").vw.setTop((int)(0d*width));
anchorViews.get("lb_size_ar2").vw.setWidth((int)((anchorViews.get("p_size_ar").vw.getWidth())-((35.5d*scale)+((0.26d*width))+(anchorViews.get("lb_size_ar2").vw.getLeft()))));
anchorViews.get("lb_size_ar2").vw.setHeight((int)(50d*scale));
anchorViews.get("p_seek_ar").vw.setLeft((int)((40d*scale)+((0.03d*width))));
anchorViews.get("p_seek_ar").vw.setTop((int)((anchorViews.get("lb_size_ar").vw.getHeight())+(anchorViews.get("lb_size_ar").vw.getTop())+(5d*scale)));
anchorViews.get("p_seek_ar").vw.setWidth((int)((anchorViews.get("p_size").vw.getWidth())-(anchorViews.get("p_seek_ar").vw.getLeft())*2d));
anchorViews.get("p_seek_ar").vw.setHeight((int)(42d*scale));
anchorViews.get("seek_ar").vw.setLeft((int)(0.03d*width));
anchorViews.get("seek_ar").vw.setTop((int)(5d*scale));
anchorViews.get("seek_ar").vw.setWidth((int)((anchorViews.get("p_seek_ar").vw.getWidth())-((0.06d*width))));
anchorViews.get("seek_ar").vw.setHeight((int)(32d*scale));
anchorViews.get("lb_plus_ar").vw.setLeft((int)((anchorViews.get("p_seek_ar").vw.getLeft())+(anchorViews.get("p_seek_ar").vw.getWidth())+((0.015d*width))));
anchorViews.get("lb_plus_ar").vw.setTop((int)((anchorViews.get("lb_size_ar").vw.getHeight())+(anchorViews.get("lb_size_ar").vw.getTop())+(6d*scale)));
anchorViews.get("lb_plus_ar").vw.setWidth((int)(40d*scale));
anchorViews.get("lb_plus_ar").vw.setHeight((int)(40d*scale));
anchorViews.get("lb_minu_ar").vw.setLeft((int)((0.015d*width)));
anchorViews.get("lb_minu_ar").vw.setTop((int)((anchorViews.get("lb_size_ar").vw.getHeight())+(anchorViews.get("lb_size_ar").vw.getTop())+(6d*scale)));
anchorViews.get("lb_minu_ar").vw.setWidth((int)(40d*scale));
anchorViews.get("lb_minu_ar").vw.setHeight((int)(40d*scale));
anchorViews.get("p_size_ar").vw.setHeight((int)((anchorViews.get("p_seek_ar").vw.getHeight())+(anchorViews.get("p_seek_ar").vw.getTop())));
anchorViews.get("p_size").vw.setHeight((int)((anchorViews.get("p_size_ar").vw.getHeight())+(anchorViews.get("p_size_ar").vw.getTop())+(15d*scale)));
// Third card follows the same scheme: 5% gap below p_size, placeholder height, then a title strip,
// divider and three rows.
anchorViews.get("p_color").vw.setLeft((int)(0.05d*width));
anchorViews.get("p_color").vw.setTop((int)((anchorViews.get("p_size").vw.getHeight())+(anchorViews.get("p_size").vw.getTop())+(0.05d*width)));
anchorViews.get("p_color").vw.setWidth((int)(0.9d*width));
anchorViews.get("p_color").vw.setHeight((int)(2d*height));
anchorViews.get("p_onvan_color").vw.setLeft((int)(0d*width));
anchorViews.get("p_onvan_color").vw.setTop((int)(15d*scale));
anchorViews.get("p_onvan_color").vw.setWidth((int)(anchorViews.get("p_color").vw.getWidth()));
anchorViews.get("p_onvan_color").vw.setHeight((int)(41d*scale));
anchorViews.get("img_onvan_color").vw.setLeft((int)((anchorViews.get("p_onvan_color").vw.getWidth())-((43d*scale))));
anchorViews.get("img_onvan_color").vw.setTop((int)(6.65d*scale));
anchorViews.get("img_onvan_color").vw.setWidth((int)(27.7d*scale));
anchorViews.get("img_onvan_color").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_onvan_color").vw.setLeft((int)(0d*width));
anchorViews.get("lb_onvan_color").vw.setTop((int)(0d*width));
// Title runs from 0 to 10*scale before the icon, as in the size card.
anchorViews.get("lb_onvan_color").vw.setWidth((int)((anchorViews.get("p_onvan_color").vw.getWidth())-((43d*scale)+(10d*scale))));
anchorViews.get("lb_onvan_color").vw.setHeight((int)(anchorViews.get("p_onvan_color").vw.getHeight()));
anchorViews.get("lb_div_color").vw.setLeft((int)(0.05d*width));
anchorViews.get("lb_div_color").vw.setTop((int)((anchorViews.get("p_onvan_color").vw.getHeight())+(anchorViews.get("p_onvan_color").vw.getTop())+(10d*scale)));
anchorViews.get("lb_div_color").vw.setWidth((int)((anchorViews.get("p_onvan_color").vw.getWidth())-((0.1d*width))));
anchorViews.get("lb_div_color").vw.setHeight((int)(1d*scale));
anchorViews.get("p_color_fa").vw.setLeft((int)(0d*width));
anchorViews.get("p_color_fa").vw.setTop((int)((anchorViews.get("lb_div_color").vw.getTop())+(anchorViews.get("lb_div_color").vw.getHeight())));
anchorViews.get("p_color_fa").vw.setWidth((int)(anchorViews.get("p_color").vw.getWidth()));
anchorViews.get("p_color_fa").vw.setHeight((int)(50d*scale));
anchorViews.get("img_color_fa").vw.setLeft((int)((anchorViews.get("p_color_fa").vw.getWidth())-((35.5d*scale))));
anchorViews.get("img_color_fa").vw.setTop((int)(15d*scale));
anchorViews.get("img_color_fa").vw.setWidth((int)(20d*scale));
anchorViews.get("img_color_fa").vw.setHeight((int)(20d*scale));
// A 30*scale square at top 10*scale is vertically centred in the 50*scale row (10 + 30 + 10).
anchorViews.get("lb_set_color_fa").vw.setLeft((int)(15d*scale));
anchorViews.get("lb_set_color_fa").vw.setTop((int)(10d*scale));
anchorViews.get("lb_set_color_fa").vw.setWidth((int)(30d*scale));
anchorViews.get("lb_set_color_fa").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_color_fa").vw.setLeft((int)((anchorViews.get("lb_set_color_fa").vw.getLeft())+(anchorViews.get("lb_set_color_fa").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_color_fa").vw.setTop((int)(0d*width));
anchorViews.get("lb_color_fa").vw.setWidth((int)((anchorViews.get("p_color_fa").vw.getWidth())-((anchorViews.get("lb_set_color_fa").vw.getLeft())+(anchorViews.get("lb_set_color_fa").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_color_fa").vw.setHeight((int)(anchorViews.get("p_color_fa").vw.getHeight()));
anchorViews.get("p_color_ar").vw.setLeft((int)(0d*width));
anchorViews.get("p_color_ar").vw.setTop((int)((anchorViews.get("p_color_fa").vw.getTop())+(anchorViews.get("p_color_fa").vw.getHeight())+(5d*scale)));
anchorViews.get("p_color_ar").vw.setWidth((int)(anchorViews.get("p_color").vw.getWidth()));
anchorViews.get("p_color_ar").vw.setHeight((int)(50d*scale));
anchorViews.get("img_color_ar").vw.setLeft((int)((anchorViews.get("p_color_ar").vw.getWidth())-((35.5d*scale))));
anchorViews.get("img_color_ar").vw.setTop((int)(15d*scale));
anchorViews.get("img_color_ar").vw.setWidth((int)(20d*scale));
anchorViews.get("img_color_ar").vw.setHeight((int)(20d*scale));
anchorViews.get("lb_set_color_ar").vw.setLeft((int)(15d*scale));
anchorViews.get("lb_set_color_ar").vw.setTop((int)(10d*scale));
anchorViews.get("lb_set_color_ar").vw.setWidth((int)(30d*scale));
anchorViews.get("lb_set_color_ar").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_color_ar").vw.setLeft((int)((anchorViews.get("lb_set_color_ar").vw.getLeft())+(anchorViews.get("lb_set_color_ar").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_color_ar").vw.setTop((int)(0d*width));
anchorViews.get("lb_color_ar").vw.setWidth((int)((anchorViews.get("p_color_ar").vw.getWidth())-((anchorViews.get("lb_set_color_ar").vw.getLeft())+(anchorViews.get("lb_set_color_ar").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_color_ar").vw.setHeight((int)(anchorViews.get("p_color_ar").vw.getHeight()));
// Third colour row, stacked 5*scale below p_color_ar.
anchorViews.get("p_active_color").vw.setLeft((int)(0d*width));
anchorViews.get("p_active_color").vw.setTop((int)((anchorViews.get("p_color_ar").vw.getTop())+(anchorViews.get("p_color_ar").vw.getHeight())+(5d*scale)));
anchorViews.get("p_active_color").vw.setWidth((int)(anchorViews.get("p_color").vw.getWidth()));
anchorViews.get("p_active_color").vw.setHeight((int)(50d*scale));
anchorViews.get("img_active_color").vw.setLeft((int)((anchorViews.get("p_active_color").vw.getWidth())-((35.5d*scale))));
anchorViews.get("img_active_color").vw.setTop((int)(15d*scale));
anchorViews.get("img_active_color").vw.setWidth((int)(20d*scale));
anchorViews.get("img_active_color").vw.setHeight((int)(20d*scale));
anchorViews.get("lb_set_active_color").vw.setLeft((int)(15d*scale));
anchorViews.get("lb_set_active_color").vw.setTop((int)(10d*scale));
anchorViews.get("lb_set_active_color").vw.setWidth((int)(30d*scale));
anchorViews.get("lb_set_active_color").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_active_color").vw.setLeft((int)((anchorViews.get("lb_set_active_color").vw.getLeft())+(anchorViews.get("lb_set_active_color").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_active_color").vw.setTop((int)(0d*width));
anchorViews.get("lb_active_color").vw.setWidth((int)((anchorViews.get("p_active_color").vw.getWidth())-((anchorViews.get("lb_set_active_color").vw.getLeft())+(anchorViews.get("lb_set_active_color").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_active_color").vw.setHeight((int)(anchorViews.get("p_active_color").vw.getHeight()));
// Shrinks the colour card to end 15*scale below p_active_color. p_line's top depends on this line.
anchorViews.get("p_color").vw.setHeight((int)((anchorViews.get("p_active_color").vw.getHeight())+(anchorViews.get("p_active_color").vw.getTop())+(15d*scale)));
// Fourth card, placed 5% of the screen width below p_color.
anchorViews.get("p_line").vw.setLeft((int)(0.05d*width));
anchorViews.get("p_line").vw.setTop((int)((anchorViews.get("p_color").vw.getHeight())+(anchorViews.get("p_color").vw.getTop())+(0.05d*width)));
anchorViews.get("p_line").vw.setWidth((int)(0.9d*width));
anchorViews.get("p_line").vw.setHeight((int)(2d*height));
anchorViews.get("p_onvan_line").vw.setLeft((int)(0d*width));
anchorViews.get("p_onvan_line").vw.setTop((int)(15d*scale));
anchorViews.get("p_onvan_line").vw.setWidth((int)(anchorViews.get("p_line").vw.getWidth()));
anchorViews.get("p_onvan_line").vw.setHeight((int)(41d*scale));
anchorViews.get("img_onvan_line").vw.setLeft((int)((anchorViews.get("p_onvan_line").vw.getWidth())-((43d*scale))));
anchorViews.get("img_onvan_line").vw.setTop((int)(9.7d*scale));
anchorViews.get("img_onvan_line").vw.setWidth((int)(30d*scale));
anchorViews.get("img_onvan_line").vw.setHeight((int)(21.6d*scale));
anchorViews.get("lb_onvan_line").vw.setLeft((int)(0d*width));
anchorViews.get("lb_onvan_line").vw.setTop((int)(0d*width));
anchorViews.get("lb_onvan_line").vw.setWidth((int)((anchorViews.get("p_onvan_line").vw.getWidth())-((43d*scale)+(10d*scale))));
anchorViews.get("lb_onvan_line").vw.setHeight((int)(anchorViews.get("p_onvan_line").vw.getHeight()));
anchorViews.get("lb_div_line").vw.setLeft((int)(0.05d*width));
anchorViews.get("lb_div_line").vw.setTop((int)((anchorViews.get("p_onvan_line").vw.getHeight())+(anchorViews.get("p_onvan_line").vw.getTop())+(10d*scale)));
anchorViews.get("lb_div_line").vw.setWidth((int)((anchorViews.get("p_onvan_line").vw.getWidth())-((0.1d*width))));
anchorViews.get("lb_div_line").vw.setHeight((int)(1d*scale));
anchorViews.get("p_taraz").vw.setLeft((int)(0d*width));
// Flush against the divider's bottom.
anchorViews.get("p_taraz").vw.setTop((int)((anchorViews.get("lb_div_line").vw.getTop())+(anchorViews.get("lb_div_line").vw.getHeight())));
anchorViews.get("p_taraz").vw.setWidth((int)(anchorViews.get("p_line").vw.getWidth()));
anchorViews.get("p_taraz").vw.setHeight((int)(50d*scale));
anchorViews.get("img_taraz").vw.setLeft((int)((anchorViews.get("p_taraz").vw.getWidth())-((32.6d*scale))));
anchorViews.get("img_taraz").vw.setTop((int)(15d*scale));
anchorViews.get("img_taraz").vw.setWidth((int)(12.2d*scale));
anchorViews.get("img_taraz").vw.setHeight((int)(20d*scale));
anchorViews.get("acswitch1").vw.setLeft((int)(15d*scale));
anchorViews.get("acswitch1").vw.setTop((int)(10d*scale));
// This switch has a fixed 60*scale width, while acswitch2, acswitch4 and acswitch5 use a quarter
// of the screen width.
anchorViews.get("acswitch1").vw.setWidth((int)(60d*scale));
anchorViews.get("acswitch1").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_taraz").vw.setLeft((int)((anchorViews.get("acswitch1").vw.getLeft())+(anchorViews.get("acswitch1").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_taraz").vw.setTop((int)(0d*width));
// Width = 900 - (30 + 120 + 2) - 80 - 26 = 642, so the label again ends at 794.
anchorViews.get("lb_taraz").vw.setWidth((int)((anchorViews.get("p_taraz").vw.getWidth())-((anchorViews.get("acswitch1").vw.getLeft())+(anchorViews.get("acswitch1").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_taraz").vw.setHeight((int)(50d*scale));
// Two side-by-side panels share one top, 5*scale below p_taraz. This one spans 50 to 400 (0.05 to
// 0.4 of width), and p_taraz_right spans 500 to 850, leaving a 100 px gap between them and 50 px
// before the card's right edge.
anchorViews.get("p_taraz_center").vw.setLeft((int)(0.05d*width));
anchorViews.get("p_taraz_center").vw.setTop((int)((anchorViews.get("p_taraz").vw.getHeight())+(anchorViews.get("p_taraz").vw.getTop())+(5d*scale)));
anchorViews.get("p_taraz_center").vw.setWidth((int)(0.35d*width));
anchorViews.get("p_taraz_center").vw.setHeight((int)(45d*scale));
// Right-aligns the 30*scale icon 5*scale from its panel's edge: 350 - 70 = 280, ending at 340. Top
// 7.5*scale centres it in the 45*scale panel.
anchorViews.get("lg_taraz_center").vw.setLeft((int)((anchorViews.get("p_taraz_center").vw.getWidth())-((35d*scale))));
anchorViews.get("lg_taraz_center").vw.setTop((int)(7.5d*scale));
anchorViews.get("lg_taraz_center").vw.setWidth((int)(30d*scale));
anchorViews.get("lg_taraz_center").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_taraz_center").vw.setLeft((int)(0d*width));
anchorViews.get("lb_taraz_center").vw.setTop((int)(0d*width));
anchorViews.get("lb_taraz_center").vw.setWidth((int)((anchorViews.get("lg_taraz_center").vw.getLeft())-(5d*scale)));
anchorViews.get("lb_taraz_center").vw.setHeight((int)(45d*scale));
// Right panel starts at the screen's midpoint and uses the same width and top as p_taraz_center.
anchorViews.get("p_taraz_right").vw.setLeft((int)((0.5d*width)));
anchorViews.get("p_taraz_right").vw.setTop((int)((anchorViews.get("p_taraz").vw.getHeight())+(anchorViews.get("p_taraz").vw.getTop())+(5d*scale)));
anchorViews.get("p_taraz_right").vw.setWidth((int)(0.35d*width));
anchorViews.get("p_taraz_right").vw.setHeight((int)(45d*scale));
anchorViews.get("lg_taraz_right").vw.setLeft((int)((anchorViews.get("p_taraz_right").vw.getWidth())-((35d*scale))));
anchorViews.get("lg_taraz_right").vw.setTop((int)(7.5d*scale));
anchorViews.get("lg_taraz_right").vw.setWidth((int)(30d*scale));
anchorViews.get("lg_taraz_right").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_taraz_right").vw.setLeft((int)(0d*width));
anchorViews.get("lb_taraz_right").vw.setTop((int)(0d*width));
anchorViews.get("lb_taraz_right").vw.setWidth((int)((anchorViews.get("lg_taraz_right").vw.getLeft())-(5d*scale)));
anchorViews.get("lb_taraz_right").vw.setHeight((int)(45d*scale));
// Uses only p_taraz_right's bottom. Both side panels have the same top and height, so either one
// gives the same card height.
anchorViews.get("p_line").vw.setHeight((int)((anchorViews.get("p_taraz_right").vw.getHeight())+(anchorViews.get("p_taraz_right").vw.getTop())+(15d*scale)));
// Last card, placed 5% of the screen width below p_line's resized bottom.
anchorViews.get("p_font").vw.setLeft((int)(0.05d*width));
anchorViews.get("p_font").vw.setTop((int)((anchorViews.get("p_line").vw.getHeight())+(anchorViews.get("p_line").vw.getTop())+(0.05d*width)));
anchorViews.get("p_font").vw.setWidth((int)(0.9d*width));
anchorViews.get("p_font").vw.setHeight((int)(2d*height));
anchorViews.get("p_onvan_font").vw.setLeft((int)(0d*width));
anchorViews.get("p_onvan_font").vw.setTop((int)(15d*scale));
anchorViews.get("p_onvan_font").vw.setWidth((int)(anchorViews.get("p_font").vw.getWidth()));
anchorViews.get("p_onvan_font").vw.setHeight((int)(41d*scale));
anchorViews.get("img_onvan_font").vw.setLeft((int)((anchorViews.get("p_onvan_font").vw.getWidth())-((43d*scale))));
anchorViews.get("img_onvan_font").vw.setTop((int)(5.5d*scale));
anchorViews.get("img_onvan_font").vw.setWidth((int)(30d*scale));
anchorViews.get("img_onvan_font").vw.setHeight((int)(30d*scale));
anchorViews.get("lb_onvan_font").vw.setLeft((int)(0d*width));
anchorViews.get("lb_onvan_font").vw.setTop((int)(0d*width));
anchorViews.get("lb_onvan_font").vw.setWidth((int)((anchorViews.get("p_onvan_font").vw.getWidth())-((43d*scale)+(10d*scale))));
anchorViews.get("lb_onvan_font").vw.setHeight((int)(anchorViews.get("p_onvan_font").vw.getHeight()));
anchorViews.get("lb_div_font").vw.setLeft((int)(0.05d*width));
anchorViews.get("lb_div_font").vw.setTop((int)((anchorViews.get("p_onvan_font").vw.getHeight())+(anchorViews.get("p_onvan_font").vw.getTop())+(10d*scale)));
anchorViews.get("lb_div_font").vw.setWidth((int)((anchorViews.get("p_onvan_font").vw.getWidth())-((0.1d*width))));
anchorViews.get("lb_div_font").vw.setHeight((int)(1d*scale));
anchorViews.get("p_font_fa").vw.setLeft((int)(0d*width));
anchorViews.get("p_font_fa").vw.setTop((int)((anchorViews.get("lb_div_font").vw.getTop())+(anchorViews.get("lb_div_font").vw.getHeight())));
anchorViews.get("p_font_fa").vw.setWidth((int)(anchorViews.get("p_font").vw.getWidth()));
anchorViews.get("p_font_fa").vw.setHeight((int)(50d*scale));
anchorViews.get("img_font_fa").vw.setLeft((int)((anchorViews.get("p_font_fa").vw.getWidth())-((36.5d*scale))));
anchorViews.get("img_font_fa").vw.setTop((int)(15d*scale));
anchorViews.get("img_font_fa").vw.setWidth((int)(20d*scale));
anchorViews.get("img_font_fa").vw.setHeight((int)(20d*scale));
anchorViews.get("lb_set_font_fa").vw.setLeft((int)(10d*scale));
anchorViews.get("lb_set_font_fa").vw.setTop((int)(0d*width));
anchorViews.get("lb_set_font_fa").vw.setWidth((int)(0.35d*width));
anchorViews.get("lb_set_font_fa").vw.setHeight((int)(anchorViews.get("p_font_fa").vw.getHeight()));
anchorViews.get("lb_font_fa").vw.setLeft((int)((anchorViews.get("lb_set_font_fa").vw.getLeft())+(anchorViews.get("lb_set_font_fa").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_font_fa").vw.setTop((int)(0d*width));
// Width = 900 - (20 + 350 + 2) - 80 - 26 = 422, so the label ends at 794, like the other row
// labels.
anchorViews.get("lb_font_fa").vw.setWidth((int)((anchorViews.get("p_font_fa").vw.getWidth())-((anchorViews.get("lb_set_font_fa").vw.getLeft())+(anchorViews.get("lb_set_font_fa").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_font_fa").vw.setHeight((int)(anchorViews.get("p_font_fa").vw.getHeight()));
// Second font row, stacked 5*scale below p_font_fa with the same offsets.
anchorViews.get("p_font_ar").vw.setLeft((int)(0d*width));
anchorViews.get("p_font_ar").vw.setTop((int)((anchorViews.get("p_font_fa").vw.getTop())+(anchorViews.get("p_font_fa").vw.getHeight())+(5d*scale)));
anchorViews.get("p_font_ar").vw.setWidth((int)(anchorViews.get("p_font").vw.getWidth()));
anchorViews.get("p_font_ar").vw.setHeight((int)(50d*scale));
anchorViews.get("img_font_ar").vw.setLeft((int)((anchorViews.get("p_font_ar").vw.getWidth())-((36.5d*scale))));
anchorViews.get("img_font_ar").vw.setTop((int)(15d*scale));
anchorViews.get("img_font_ar").vw.setWidth((int)(20d*scale));
anchorViews.get("img_font_ar").vw.setHeight((int)(20d*scale));
anchorViews.get("lb_set_font_ar").vw.setLeft((int)(10d*scale));
anchorViews.get("lb_set_font_ar").vw.setTop((int)(0d*width));
anchorViews.get("lb_set_font_ar").vw.setWidth((int)(0.35d*width));
anchorViews.get("lb_set_font_ar").vw.setHeight((int)(anchorViews.get("p_font_ar").vw.getHeight()));
anchorViews.get("lb_font_ar").vw.setLeft((int)((anchorViews.get("lb_set_font_ar").vw.getLeft())+(anchorViews.get("lb_set_font_ar").vw.getWidth())+(1d*scale)));
anchorViews.get("lb_font_ar").vw.setTop((int)(0d*width));
anchorViews.get("lb_font_ar").vw.setWidth((int)((anchorViews.get("p_font_ar").vw.getWidth())-((anchorViews.get("lb_set_font_ar").vw.getLeft())+(anchorViews.get("lb_set_font_ar").vw.getWidth())+(1d*scale))-(40d*scale)-(13d*scale)));
anchorViews.get("lb_font_ar").vw.setHeight((int)(anchorViews.get("p_font_ar").vw.getHeight()));
// Final shrink of the last card to 15*scale below p_font_ar. Nothing after it in this method reads
// p_font's height.
anchorViews.get("p_font").vw.setHeight((int)((anchorViews.get("p_font_ar").vw.getHeight())+(anchorViews.get("p_font_ar").vw.getTop())+(15d*scale)));
}
}
