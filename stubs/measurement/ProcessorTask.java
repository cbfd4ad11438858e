// Stand-in for a Measurement SDK internal task (not served here): runs the processor's scheduled work.
package measurement;

public class ProcessorTask implements Runnable {
    private final EventProcessor processor;

    public ProcessorTask(EventProcessor processor, int kind) {
        this.processor = processor;
    }

    @Override
    public void run() {
        processor.runScheduled();
    }
}
