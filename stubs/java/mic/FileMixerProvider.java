// Stand-in microphone: plays the raw 16 kHz mono 16-bit file named by -Dmic in real time, then silence.
package mic;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import javax.sound.sampled.*;

public class FileMixerProvider extends javax.sound.sampled.spi.MixerProvider {
    private static final Mixer.Info INFO = new Mixer.Info("mic", "", "", "") {};

    public Mixer.Info[] getMixerInfo() {
        String file = System.getProperty("mic");
        return file != null && new File(file).isFile() ? new Mixer.Info[]{INFO} : new Mixer.Info[0];
    }

    public Mixer getMixer(Mixer.Info info) {
        return (Mixer) proxy(Mixer.class, (self, m, args) -> m.getName().equals("isLineSupported") ? (Object) (((Line.Info) args[0]).getLineClass() == TargetDataLine.class)
                : m.getName().equals("getLine") ? line(Files.readAllBytes(Path.of(System.getProperty("mic")))) : null);
    }

    private static Object line(byte[] pcm) {
        long[] started = {0}, done = {0};
        // Apart from start and read, every call on this line does nothing and returns null. read
        // sleeps to pace delivery at 32000 bytes per second and gives zeros past the file's end.
        return proxy(TargetDataLine.class, (self, m, args) -> {
            if (m.getName().equals("start")) started[0] = System.nanoTime();
            if (!m.getName().equals("read")) return null;
            int off = (int) args[1], len = (int) args[2];
            long wait = started[0] + (done[0] + len) * 1_000_000_000L / 32000 - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1_000_000);
            for (int i = 0; i < len; i++, done[0]++) ((byte[]) args[0])[off + i] = done[0] < pcm.length ? pcm[(int) done[0]] : 0;
            return len;
        });
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(FileMixerProvider.class.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
