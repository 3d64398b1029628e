/*
 * Records microphone audio in the background and returns it as an in-memory WAV file.
 * startRecording opens a capture line and starts a daemon thread that copies 1024-byte chunks into
 * a buffer while the recording flag is set; stopRecording clears the flag, waits up to a second
 * for that thread, closes the line and wraps the PCM bytes in a WAV header. Calls are meant to
 * alternate: a second start while recording returns false, and stop without a running recording
 * returns null.
 */
package com.selvemex.angrity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.TargetDataLine;

public class AudioCapture {

    private TargetDataLine targetLine;
    private ByteArrayOutputStream audioStream;
    /**
     * Volatile because the capture thread polls it while another thread sets it false to end the
     * loop.
     */
    private volatile boolean recording = false;
    private Thread recordThread;

    // 16kHz, 16-bit, mono, signed little-endian PCM
    private static final AudioFormat FORMAT = new AudioFormat(
            AudioFormat.Encoding.PCM_SIGNED,
            16000.0f, 16, 1, 2, 16000.0f, false);

    public boolean startRecording() {
        if (recording) return false;
        try {
            DataLine.Info info = new DataLine.Info(TargetDataLine.class, FORMAT);
            if (!AudioSystem.isLineSupported(info)) {
                System.err.println("[Angrity] Microphone not supported!");
                return false;
            }
            targetLine = (TargetDataLine) AudioSystem.getLine(info);
            targetLine.open(FORMAT);
            targetLine.start();

            audioStream = new ByteArrayOutputStream();
            recording = true;

            recordThread = new Thread(() -> {
                byte[] buffer = new byte[1024];
                while (recording) {
                    int bytesRead = targetLine.read(buffer, 0, buffer.length);
                    if (bytesRead > 0) {
                        audioStream.write(buffer, 0, bytesRead);
                    }
                }
            }, "Angrity-AudioCapture");
            // Daemon, so an unfinished recording cannot keep the JVM alive at shutdown.
            recordThread.setDaemon(true);
            recordThread.start();
            return true;
        } catch (Exception e) {
            System.err.println("[Angrity] Failed to start recording: " + e.getMessage());
            recording = false;
            return false;
        }
    }

    /**
     * Stops recording and returns the WAV data as a byte array, or null if nothing was recorded.
     */
    public byte[] stopRecording() {
        if (!recording) return null;
        recording = false;

        try {
            if (recordThread != null) recordThread.join(1000);
        } catch (InterruptedException ignored) {}

        if (targetLine != null) {
            targetLine.stop();
            targetLine.close();
        }

        byte[] pcmData = audioStream.toByteArray();
        // One frame is 2 bytes at 16000 frames per second, so 1600 bytes is 800 frames, 0.05 s;
        // shorter clips return null.
        if (pcmData.length < 1600) return null; // Too short (less than 0.05s)

        // Wrap PCM data in a WAV container
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(pcmData);
            // Frame count is bytes over frame size: 32000 bytes gives 16000 frames, one second.
            AudioInputStream ais = new AudioInputStream(bais, FORMAT,
                    pcmData.length / FORMAT.getFrameSize());

            ByteArrayOutputStream wavOut = new ByteArrayOutputStream();
            AudioSystem.write(ais, AudioFileFormat.Type.WAVE, wavOut);
            return wavOut.toByteArray();
        } catch (IOException e) {
            System.err.println("[Angrity] Failed to encode WAV: " + e.getMessage());
            return null;
        }
    }

    public boolean isRecording() {
        return recording;
    }
}
