#!/usr/bin/env python3
"""Writes src/main/assets/base_data_db.zip, the base data that DbPresetUtil.import() puts into a
farm's database: one entry per table, each a JSON array of the entity that DbPresetUtil reads it
as (crops.txt: CropEntity, unit.txt: CostUnitEntity, ...). The rows are preset data: source 1 and
syncStatus 1 (nothing to upload). Run from the repository's root; the zip is written with fixed
times, so the same data gives the same bytes.

    python3 tools/base_data_db.py
"""
import json
import os
import zipfile

PRESET = {"source": 1, "syncStatus": 1, "onlyLocal": False}


def rows(*items):
    return [dict(PRESET, **item) for item in items]


ENTRIES = {
    "crops.txt": rows(
        {"id": "crop_rice", "cropsName": "水稻", "orderNo": 1},
        {"id": "crop_wheat", "cropsName": "小麦", "orderNo": 2},
        {"id": "crop_corn", "cropsName": "玉米", "orderNo": 3},
    ),
    "crops_metrics.txt": rows(
        {"id": "metrics_rice_height", "cropsId": "crop_rice", "metricsName": "株高", "unit": "cm", "orderNo": 1},
        {"id": "metrics_rice_tiller", "cropsId": "crop_rice", "metricsName": "分蘖数", "unit": "个", "orderNo": 2},
        {"id": "metrics_wheat_height", "cropsId": "crop_wheat", "metricsName": "株高", "unit": "cm", "orderNo": 1},
    ),
    "agricultural_material_type.txt": rows(
        {"id": "type_seed", "name": "种子", "sort": 0},
        {"id": "type_fertilizer", "name": "肥料", "sort": 1},
        {"id": "type_pesticide", "name": "农药", "sort": 2},
    ),
    # Ids as CostUnitEnum names them: 6 ton, 1 can, 2 kilogram, 3 millilitre, 4 litre.
    "unit.txt": rows(
        {"id": "2", "name": "公斤", "desc": "kg", "ratio": 1.0, "type": 0, "orderNo": 1, "standardUnitType": 0},
        {"id": "6", "name": "吨", "desc": "t", "ratio": 1000.0, "type": 0, "orderNo": 2, "standardUnitType": 0},
        {"id": "4", "name": "升", "desc": "L", "ratio": 1.0, "type": 2, "orderNo": 3, "standardUnitType": 0},
        {"id": "3", "name": "毫升", "desc": "mL", "ratio": 0.001, "type": 2, "orderNo": 4, "standardUnitType": 0},
        {"id": "1", "name": "罐", "desc": "can", "ratio": 1.0, "type": 3, "orderNo": 5, "standardUnitType": 1},
    ),
    "unit_map.txt": [dict(item, source=0, syncStatus=1, onlyLocal=False) for item in (
        {"id": "map_seed_kg", "amTypeId": "type_seed", "unitId": "2"},
        {"id": "map_fertilizer_kg", "amTypeId": "type_fertilizer", "unitId": "2"},
        {"id": "map_fertilizer_t", "amTypeId": "type_fertilizer", "unitId": "6"},
        {"id": "map_pesticide_l", "amTypeId": "type_pesticide", "unitId": "4"},
        {"id": "map_pesticide_ml", "amTypeId": "type_pesticide", "unitId": "3"},
        {"id": "map_pesticide_can", "amTypeId": "type_pesticide", "unitId": "1"},
    )],
    "standard_agr_material.txt": rows(
        {"id": "std_urea", "code": "F001", "name": "尿素", "subType": "nitrogen", "subTypeName": "氮肥",
         "typeId": "type_fertilizer", "typeName": "肥料", "unitId": "2", "unitName": "公斤"},
        {"id": "std_compound", "code": "F002", "name": "复合肥", "subType": "compound", "subTypeName": "复合肥",
         "typeId": "type_fertilizer", "typeName": "肥料", "unitId": "2", "unitName": "公斤"},
        {"id": "std_glyphosate", "code": "P001", "name": "草甘膦", "subType": "herbicide", "subTypeName": "除草剂",
         "typeId": "type_pesticide", "typeName": "农药", "unitId": "4", "unitName": "升"},
    ),
    "standard_agr_unit.txt": rows(
        {"id": "spec_urea_kg", "standardAgrMaterialId": "std_urea", "standardUnitType": 0, "unitId": "2", "unitName": "公斤"},
        {"id": "spec_urea_bag", "standardAgrMaterialId": "std_urea", "standardUnitType": 1, "unitId": "bag", "unitName": "袋"},
        {"id": "spec_glyphosate_l", "standardAgrMaterialId": "std_glyphosate", "standardUnitType": 0, "unitId": "4", "unitName": "升"},
    ),
    "standard_agr_measure.txt": rows(
        {"id": "measure_urea_bag_40kg", "agrUnitId": "spec_urea_bag", "unitId": "2", "standardValue": 40.0,
         "unitName": "公斤", "unitPrice": 0.0},
    ),
    "patrol_label_type.txt": rows(
        {"id": "label_type_pest", "name": "病虫害", "orderNo": 1},
        {"id": "label_type_growth", "name": "长势", "orderNo": 2},
    ),
    "patrol_label.txt": rows(
        {"id": "label_pest", "name": "害虫", "typeId": "label_type_pest", "orderNo": 1},
        {"id": "label_disease", "name": "病害", "typeId": "label_type_pest", "orderNo": 2},
        {"id": "label_uneven", "name": "长势不均", "typeId": "label_type_growth", "orderNo": 3},
        {"id": "label_missing", "name": "缺苗", "typeId": "label_type_growth", "orderNo": 4},
    ),
    "farm_type.txt": rows(
        {"id": "farm_type_sow", "workTypeName": "播种", "orderNum": 1},
        {"id": "farm_type_fertilize", "workTypeName": "施肥", "orderNum": 2},
        {"id": "farm_type_spray", "workTypeName": "打药", "orderNum": 3},
        {"id": "farm_type_irrigate", "workTypeName": "灌溉", "orderNum": 4},
        {"id": "farm_type_harvest", "workTypeName": "收获", "orderNum": 5},
    ),
}

if __name__ == "__main__":
    out = os.path.join("src", "main", "assets", "base_data_db.zip")
    with zipfile.ZipFile(out, "w", zipfile.ZIP_DEFLATED) as zf:
        for name, data in ENTRIES.items():
            info = zipfile.ZipInfo(name, date_time=(2020, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            zf.writestr(info, json.dumps(data, ensure_ascii=False, indent=1))
    print(out)
