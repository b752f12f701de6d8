// Stand-in for Minecraft's util.Formatting: the colours and styles the mod names.
package net.minecraft;

public enum class_124 {
    field_1054("YELLOW"), field_1058("DARK_BLUE"), field_1060("GREEN"), field_1061("RED"),
    field_1063("DARK_GRAY"), field_1064("DARK_PURPLE"), field_1065("GOLD"), field_1067("BOLD"),
    field_1074("BLACK"), field_1078("BLUE"), field_1079("DARK_RED"), field_1080("GRAY");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
