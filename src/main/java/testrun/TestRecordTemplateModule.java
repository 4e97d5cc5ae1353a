/*
 * Binds TestEntity records to a record template module. On save, the request fields code, name,
 * negeri and daerah are copied onto the entity, and the find_code and find_name inputs build the
 * search filter. The hooks before and after saving, related data and begin do nothing, and delete
 * returns true without other work.
 */
package testrun;

import java.util.HashMap;
import java.util.Map;

import lebah.template.LebahRecordTemplateModule;
import lebah.template.OperatorEqualTo;

import testrun.entity.TestEntity;

public class TestRecordTemplateModule extends LebahRecordTemplateModule<TestEntity> {

    @Override
    public Class getIdType() {
        // Record ids for this module are handled as Long values.
        return Long.class;
    }
    
    @Override
    public void afterSave(TestEntity r) {
    }

    @Override
    public void beforeSave() {
    }

    @Override
    public boolean delete(TestEntity r) throws Exception {
        return true;
    }

    @Override
    public String getPath() {
        return "testrun";
    }

    @Override
    public Class<TestEntity> getPersistenceClass() {
        return TestEntity.class;
    }


    @Override
    public void getRelatedData(TestEntity r) {
    }
    
    @Override
    public void save(TestEntity r) throws Exception {
        // Each value is read from the request by key and set on the entity.
        r.setCode(get("code"));
        r.setName(get("name"));
        r.setNegeri(get("negeri"));
        r.setDaerah(get("daerah"));
    }

    @Override
    public Map<String,Object> searchCriteria() throws Exception {
        String findCode = get("find_code");
        String findName = get("find_name");

        // The raw search inputs go into the context under the same keys they were read from.
        context.put("find_code", findCode);
        context.put("find_name", findName);

        // code must match exactly; name is passed as a plain value
        Map map = new HashMap();
        map.put("code", new OperatorEqualTo(findCode));
        map.put("name", findName);
        return map;
    }

    @Override
    public void begin() {
    }
    
}
