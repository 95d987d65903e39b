// Stand-in for Forge's net.minecraftforge.eventbus.EventBus; plain, not the real class.
package net.minecraftforge.eventbus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Class<?> generic, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        StackWalker.StackFrame caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(s -> s.filter(f -> f.getDeclaringClass() != EventBus.class).findFirst()).orElseThrow();
        listeners.add(new Listener(lambdaEventType(caller), null, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addGenericListener(Class<?> filter, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, filter, (Consumer<Event>) consumer));
    }

    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
            Type p = m.getGenericParameterTypes()[0];
            Class<?> generic = p instanceof ParameterizedType pt ? raw(pt.getActualTypeArguments()[0]) : null;
            Object receiver = statics ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], generic, e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }));
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && event instanceof GenericEvent<?> g && raw(g.getGenericType()) != l.generic) continue;
            l.call.accept(event);
        }
        return false;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class<?> c) return c;
        if (t instanceof ParameterizedType p) return (Class<?>) p.getRawType();
        return Object.class;
    }

    // Reads the caller's class file: the last invokedynamic before the call site made the
    // consumer; its instantiated method type names the event class.
    private static Class<?> lambdaEventType(StackWalker.StackFrame caller) {
        Class<?> cls = caller.getDeclaringClass();
        String file = cls.getName().substring(cls.getName().lastIndexOf('.') + 1) + ".class";
        try (InputStream raw = cls.getResourceAsStream(file)) {
            if (raw == null) throw new IllegalStateException("class file not found: " + file);
            DataInputStream in = new DataInputStream(raw);
            in.readInt();
            in.readInt();
            int n = in.readUnsignedShort();
            int[] tag = new int[n], a = new int[n], b = new int[n];
            String[] utf = new String[n];
            for (int i = 1; i < n; i++) {
                tag[i] = in.readUnsignedByte();
                switch (tag[i]) {
                    case 1 -> utf[i] = in.readUTF();
                    case 3, 4 -> in.readInt();
                    case 5, 6 -> { in.readLong(); i++; }
                    case 7, 8, 16, 19, 20 -> a[i] = in.readUnsignedShort();
                    case 15 -> { in.readUnsignedByte(); a[i] = in.readUnsignedShort(); }
                    default -> { a[i] = in.readUnsignedShort(); b[i] = in.readUnsignedShort(); }
                }
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            skipMembers(in);
            byte[] code = null;
            for (int m = in.readUnsignedShort(); m > 0; m--) {
                in.skipBytes(2);
                boolean match = utf[in.readUnsignedShort()].equals(caller.getMethodName())
                        & utf[in.readUnsignedShort()].equals(caller.getDescriptor());
                for (int at = in.readUnsignedShort(); at > 0; at--) {
                    String name = utf[in.readUnsignedShort()];
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    if (match && name.equals("Code")) code = body;
                }
            }
            int[][] bootstrapArgs = null;
            for (int at = in.readUnsignedShort(); at > 0; at--) {
                String name = utf[in.readUnsignedShort()];
                int len = in.readInt();
                if (!name.equals("BootstrapMethods")) { in.skipBytes(len); continue; }
                bootstrapArgs = new int[in.readUnsignedShort()][];
                for (int k = 0; k < bootstrapArgs.length; k++) {
                    in.skipBytes(2);
                    bootstrapArgs[k] = new int[in.readUnsignedShort()];
                    for (int j = 0; j < bootstrapArgs[k].length; j++) bootstrapArgs[k][j] = in.readUnsignedShort();
                }
            }
            int indy = lastInvokeDynamic(code, caller.getByteCodeIndex());
            String desc = utf[a[bootstrapArgs[a[indy]][2]]];
            String type = desc.substring(2, desc.indexOf(';')).replace('/', '.');
            return Class.forName(type, false, cls.getClassLoader());
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            throw new IllegalArgumentException("cannot tell the event type of the listener added in " + cls.getName(), e);
        }
    }

    private static void skipMembers(DataInputStream in) throws IOException {
        for (int f = in.readUnsignedShort(); f > 0; f--) {
            in.skipBytes(6);
            for (int at = in.readUnsignedShort(); at > 0; at--) {
                in.skipBytes(2);
                in.skipBytes(in.readInt());
            }
        }
    }

    // code is a Code attribute body: max stack, max locals, code length, then the bytecode.
    private static int lastInvokeDynamic(byte[] code, int bci) {
        int found = -1;
        for (int pc = 0; pc < bci; ) {
            int op = code[8 + pc] & 0xff;
            if (op == 0xba) found = ((code[9 + pc] & 0xff) << 8) | (code[10 + pc] & 0xff);
            pc += switch (op) {
                case 0x10, 0x12, 0x15, 0x16, 0x17, 0x18, 0x19, 0x36, 0x37, 0x38, 0x39, 0x3a, 0xa9, 0xbc -> 2;
                case 0x11, 0x13, 0x14, 0x84, 0xb2, 0xb3, 0xb4, 0xb5, 0xb6, 0xb7, 0xb8, 0xbb, 0xbd, 0xc0, 0xc1, 0xc6, 0xc7 -> 3;
                case 0xc5 -> 4;
                case 0xb9, 0xba, 0xc8, 0xc9 -> 5;
                case 0xc4 -> (code[9 + pc] & 0xff) == 0x84 ? 6 : 4;
                case 0xaa, 0xab -> switchLength(code, pc, op);
                default -> op >= 0x99 && op <= 0xa8 ? 3 : 1;
            };
        }
        if (found < 0) throw new IllegalStateException("no lambda before the call");
        return found;
    }

    private static int switchLength(byte[] code, int pc, int op) {
        int p = pc + 1 + ((4 - (pc + 1) % 4) % 4);
        if (op == 0xaa) return p - pc + 12 + 4 * (readInt(code, p + 8) - readInt(code, p + 4) + 1);
        return p - pc + 8 + 8 * readInt(code, p + 4);
    }

    private static int readInt(byte[] code, int p) {
        return ((code[8 + p] & 0xff) << 24) | ((code[9 + p] & 0xff) << 16) | ((code[10 + p] & 0xff) << 8) | (code[11 + p] & 0xff);
    }
}
