package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;

/**
 * Stand-in for the Minecraft client's main class, with Fabric's hooks, Fabric API's data generation
 * and Mod Menu's part: it calls the mod's entrypoints, opens the title screen, and then takes the
 * player's mouse and keyboard as typed commands, one a line.
 */
public class Main {
    public static void run(Map<String, List<String>> entrypoints, BufferedReader input) throws Exception {
        if (System.getProperty("fabric-api.datagen") != null) {
            for (String name : entrypoints.getOrDefault("fabric-datagen", List.of())) {
                FabricDataGenerator generator = new FabricDataGenerator();
                ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
                for (FabricDataGenerator.Pack pack : generator.packs) {
                    System.out.println("pack created by " + name + ", generated: " + (pack.generated.isEmpty() ? "nothing" : String.join(", ", pack.generated)));
                }
            }
            return;
        }
        for (String name : entrypoints.getOrDefault("main", List.of())) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (String name : entrypoints.getOrDefault("client", List.of())) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        class_310 client = class_310.method_1551();
        client.method_1507(new class_442());
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_437 screen = client.field_1755;
            try {
                switch (words[0]) {
                    case "click", "rclick" -> {
                        if (screen != null) {
                            screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), words[0].equals("click") ? 0 : 1);
                        }
                    }
                    case "pause" -> client.method_1507(new class_433());
                    case "mods" -> {
                        for (String name : entrypoints.getOrDefault("modmenu", List.of())) {
                            client.method_1507(((ModMenuApi) create(name)).getModConfigScreenFactory().create(screen));
                        }
                    }
                    case "draw" -> draw(screen, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    case "quit" -> {
                        return;
                    }
                    case "" -> {
                    }
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                System.out.println("usage: click X Y, rclick X Y, pause, mods, draw X Y, quit");
            }
        }
    }

    private static Object create(String name) throws ReflectiveOperationException {
        return Class.forName(name, true, Main.class.getClassLoader()).getConstructor().newInstance();
    }

    /** One render pass with the mouse at x, y: each widget, then each fill and texture drawn. */
    private static void draw(class_437 screen, int mouseX, int mouseY) {
        if (screen == null) {
            return;
        }
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_339 widget) {
                System.out.printf("widget %s '%s' %d %d %d %d%n", widget.getClass().getSimpleName(), widget.method_25369().method_10851(),
                        widget.method_46426(), widget.method_46427(), widget.method_25368(), widget.method_25364());
            }
        }
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0);
        context.drawn.forEach(System.out::println);
    }
}
