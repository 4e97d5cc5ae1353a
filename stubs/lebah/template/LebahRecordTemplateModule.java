// Stand-in for the lebah framework and its web host.
package lebah.template;

import java.util.*;

public abstract class LebahRecordTemplateModule<T> implements Hooks<T> {

    protected Map<String, Object> context;
    private String request;
    private final Map<Object, T> records = new LinkedHashMap<>();
    private long lastId;

    public String get(String name) {
        return (request + "&" + name + "=").replaceAll(".*?[?&]" + name + "=([^&]*).*", "$1");
    }

    private Object id() throws Exception {
        return getIdType().getMethod("valueOf", String.class).invoke(null, get("id"));
    }

    public void save() throws Exception {
        beforeSave();
        T r = get("id").isEmpty() ? getPersistenceClass().getConstructor().newInstance() : records.get(id());
        if (get("id").isEmpty()) records.put(++lastId, r);
        save(r);
        afterSave(r);
        getRelatedData(r);
        context.put("r", r);
    }

    public void search() throws Exception {
        var found = new LinkedHashMap<>(records);
        for (var c : searchCriteria().entrySet()) {
            var f = getPersistenceClass().getDeclaredField(c.getKey());
            f.setAccessible(true);
            for (var e : records.entrySet()) {
                var v = "" + f.get(e.getValue());
                if (c.getValue() instanceof OperatorEqualTo o ? !List.of("", v).contains(o.value())
                        : !v.contains("" + c.getValue())) found.remove(e.getKey());
            }
        }
        context.put("records", found);
    }

    public void delete() throws Exception {
        if (delete(records.get(id()))) records.remove(id());
    }

    public static void main(String[] args) throws Exception {
        var m = (LebahRecordTemplateModule<?>) Class.forName(args[0]).getConstructor().newInstance();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            m.request = in.nextLine();
            m.context = new TreeMap<>();
            m.begin();
            m.getClass().getMethod(m.request.split("\\?")[0]).invoke(m);
            System.out.println(m.getPath() + " " + m.context);
        }
    }
}

interface Hooks<T> {
    Class getIdType();
    void afterSave(T r);
    void beforeSave();
    boolean delete(T r) throws Exception;
    String getPath();
    Class<T> getPersistenceClass();
    void getRelatedData(T r);
    void save(T r) throws Exception;
    Map<String, Object> searchCriteria() throws Exception;
    void begin();
}
