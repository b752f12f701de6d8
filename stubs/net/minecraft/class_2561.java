// Stand-in for Minecraft's text.Text and MutableText: a literal string, its formattings and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2561 {
    private final String text;
    private final List<class_124> formattings = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    /**
     * Keeps every formatting that is added, in order. Minecraft merges each one into a single
     * style, where a later colour replaces an earlier one.
     */
    public class_2561 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    public class_2561 method_27695(class_124... formattings) {
        this.formattings.addAll(Arrays.asList(formattings));
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    /** Prints as [FORMATTINGS]text, then each appended part. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(formattings.isEmpty() ? "" : formattings.toString().replace(" ", ""));
        out.append(text);
        siblings.forEach(out::append);
        return out.toString();
    }
}
